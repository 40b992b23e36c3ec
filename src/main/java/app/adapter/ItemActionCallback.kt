package app.adapter

interface ItemActionCallback {
    /**
     * Reports an action on the row at position; action values carry no fixed meaning here.
     */
    fun onItemAction(position: Int, action: Int)
}
