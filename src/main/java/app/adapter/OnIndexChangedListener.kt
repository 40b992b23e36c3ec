package app.adapter

interface OnIndexChangedListener {

    /**
     * Reports the current index together with the total count.
     */
    fun onIndexChanged(index: Int, total: Int)
}
