/*
 * Shows bookshelf novels in a list and lets the user either open a novel or, while selectMode is
 * on, tick it in or out of a selection. Rows arrive through ListAdapter's diffing, and each row
 * binds its NovelInfo through data binding. onBindViewHolder then sets the visibility of the data,
 * find-more and tick views by hand. Selection is kept in two places that the click handler keeps
 * in step: the isSelect flag on each NovelInfo and the selectedItems list, which goes to
 * onSelectChangedListener after each toggle.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookShelfItemBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.home.BookShelfFragment

class BookShelfAdapter() :
    ListAdapter<NovelInfo, BookShelfAdapter.BookShelfViewHolder>(NovelDiffCallback()) {
    /**
     * Read on every bind and every click, so after it changes, the visible rows must be bound
     * again to show or hide their tick icons.
     */
    var selectMode = false
    var onSelectChangedListener: BookShelfFragment.OnSelectionChangeListener? = null
    /**
     * Items in the order they were ticked; remove() finds an item by NovelInfo equality.
     */
    var selectedItems = ArrayList<NovelInfo>()

    class BookShelfViewHolder(val binding: BookShelfItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: NovelInfo) {
            // 绑定数据
            binding.setItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookShelfViewHolder {
        val binding = DataBindingUtil.inflate<BookShelfItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_bookshelf_linear2,
            parent, false
        )
        return BookShelfViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookShelfViewHolder, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView
        holder.bind(item)
        // Forced on every bind, so a recycled row never keeps the visibility of the row it showed
        // before.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
        holder.itemView.findViewById<LinearLayout>(R.id.ll_find_more).visibility = View.GONE

        if (selectMode) {
            holder.itemView.findViewById<ImageView>(R.id.img_sel).visibility = View.VISIBLE
            updateSelectIcon(holder.itemView.findViewById<ImageView>(R.id.img_sel), item.isSelect)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_sel).visibility = View.GONE
            // Outside select mode the flag is cleared as each row binds, so when select mode
            // starts again those rows begin unticked.
            item.isSelect = false
        }
        // The listener captures this bind's item, so a recycled view always acts on the item it
        // was last bound to.
        itemView.setOnClickListener { view: View? ->
            if (selectMode) {
                item.isSelect = !item.isSelect
                if (item.isSelect) {
                    selectedItems.add(item)
                } else {
                    selectedItems.remove(item)
                }
                val imgSelect = itemView.findViewById<ImageView>(R.id.img_sel)
                updateSelectIcon(imgSelect, item.isSelect)
                // Reports the adapter's full row count with the current selection, for example 12
                // rows with 3 ticked.
                onSelectChangedListener?.onSelectionChanged(this.itemCount, selectedItems)
            } else {
                item.goReadActivity(itemView, true)
            }
        }
    }

    /**
     * Chooses the ticked or unticked mipmap from the flag.
     */
    fun updateSelectIcon(view: ImageView, selected: Boolean) {
        val resId = if (selected) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz
        view.setImageResource(resId)
    }
}
