package app.delegate

/**
 * One row type of a MultiTypeAdapter: its layout, which items it shows, how many grid columns a
 * row takes and how a row is bound. Each member has other names, each calling the next, so an
 * implementation overrides any one name of each: the last name gives the default (no layout, no
 * match, not full span, span 0, nothing bound).
 */
interface ItemDelegate<T> {

    fun getItemViewLayoutId(): Int = getItemLayoutId()
    fun getItemLayoutId(): Int = layoutRes()
    fun layoutRes(): Int = 0

    fun isForViewType(item: T?, position: Int): Boolean = matchesItem(item, position)
    fun matchesItem(item: T?, position: Int): Boolean = matches(item, position)
    fun matches(item: T?, position: Int): Boolean = false

    /** True for a row as wide as the grid. */
    fun isItemFullSpan(): Boolean = fullSpanItem()
    fun fullSpanItem(): Boolean = false

    /** The grid columns a row that is not full span takes. */
    fun getItemSpanSize(): Int = spanCount()
    fun spanCount(): Int = 0

    fun bind(holder: BindingViewHolder?, item: T?, position: Int) = convert(holder, item, position)
    fun convert(holder: BindingViewHolder?, item: T?, position: Int) = bindItem(holder, item, position)
    fun bindItem(holder: BindingViewHolder?, item: T?, position: Int) {}
}
