/*
 * MultiTypeAdapter asks each delegate isForViewType in registration order. For the first match it
 * inflates getItemViewLayoutId, then calls bindItem for each row. It reads the span methods only
 * under a GridLayoutManager.
 */
package app.delegate

/**
 * One row type of a MultiTypeAdapter: its layout, which items it shows, how many grid columns a
 * row takes and how a row is bound. The defaults: no layout, no match, not full span, span 0,
 * nothing bound.
 */
interface ItemDelegate<T> {

    fun getItemViewLayoutId(): Int = 0

    fun isForViewType(item: T?, position: Int): Boolean = false

    /** True for a row as wide as the grid. */
    fun isItemFullSpan(): Boolean = false

    /** The grid columns a row that is not full span takes. */
    fun getItemSpanSize(): Int = 0

    fun bindItem(holder: BindingViewHolder?, item: T?, position: Int) {}
}
