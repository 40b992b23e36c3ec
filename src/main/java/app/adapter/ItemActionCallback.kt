package app.adapter

interface ItemActionCallback {
    /**
     * Reports an action on the row of the given id; action values carry no fixed meaning here.
     */
    fun onItemAction(id: Int, action: Int)
}
