/*
 * Finds the row type of each position by asking the registered delegates in order, then inflates
 * the matching delegate's layout through data binding and hands the row to that delegate. The view
 * type is the key the delegate was registered under, so creating and binding a row both look the
 * delegate up by that key. An item that no delegate matches makes getItemViewType throw.
 */
package app.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delegate.BindingViewHolder
import app.delegate.ItemDelegate

/**
 * A list whose rows have several types: each item is shown by the first registered delegate (in
 * the order they were added) that matches it, in that delegate's data-binding layout. The list
 * given to the constructor is the one shown, as data. In a grid, a full-span row takes the whole
 * width.
 */
open class MultiTypeAdapter<T>(private val context: Context, data: List<T>) :
    RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * A mutable list is used as it is, not copied, so the caller's later changes reach the adapter
     * after a notify call; any other list is copied into an ArrayList.
     */
    @Suppress("UNCHECKED_CAST")
    val data: MutableList<T> = data as? MutableList<T> ?: ArrayList(data)

    private val delegates = LinkedHashMap<Int, ItemDelegate<T>>()

    /** Registers delegate under the view type type, replacing any delegate of that type. */
    fun addItemType(type: Int, delegate: ItemDelegate<T>) {
        // Replacing a type keeps that type's first place in the LinkedHashMap, so the matching
        // order does not change.
        delegates[type] = delegate
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        for ((type, delegate) in delegates) {
            // The first match wins: if delegates were added as type 1 and then type 2 and both
            // match, the row gets type 1.
            if (delegate.isForViewType(item, position)) return type
        }
        throw IllegalStateException("No delegate for the item at $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), delegates.getValue(viewType).getItemViewLayoutId(), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        delegates.getValue(holder.itemViewType).bindItem(holder, data[position], position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only a GridLayoutManager that is already set when the adapter is attached gets the
        // lookup, so the layout manager has to be set before the adapter.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val delegate = delegates.getValue(getItemViewType(position))
                // With spanCount 3, a full-span row takes 3 columns; every other row takes
                // whatever its delegate's getItemSpanSize returns.
                return if (delegate.isItemFullSpan()) layoutManager.spanCount else delegate.getItemSpanSize()
            }
        }
    }
}
