/*
 * Lists Book rows with an optional selection mode. While selectMode is off, each bind hides the
 * check icon and clears the item's flag, the shared count and the id map, and a tap goes to
 * onItemClickListener. While it is on, a tap toggles the book, updates the map and icon, and
 * reports the result to selectionListener.
 */
package app.download

import androidx.databinding.ViewDataBinding

import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.Book

import app.databinding.ItemDownloadBookBinding

import app.adapter.ResultCallback

import app.base.RecordAdapter

import java.util.HashMap

class DownloadBookAdapter : RecordAdapter<Book>(6, R.layout.item_download_book) {

    var selectMode = false
    var selectionListener: ResultCallback? = null

    var selectedCount: Int = 0
    /** 选中的 bookId 集合 */
    var selectedIds: HashMap<Int, Int> = HashMap()

    override fun bindItem(binding: ViewDataBinding, item: Book, position: Int) {
        super.bindItem(binding, item, position)
        val itemBinding = binding as ItemDownloadBookBinding

        if (selectMode) {
            itemBinding.imgSel.visibility = android.view.View.VISIBLE
            setCheckIcon(itemBinding.imgSel, item.isSelect)
        } else {
            itemBinding.imgSel.visibility = android.view.View.GONE
            // Clearing happens on every bind, so rows rebound after leaving selection mode drop
            // all earlier selections.
            item.isSelect = false
            selectedCount = 0
            selectedIds.clear()
        }
        itemBinding.layoutItem.setOnClickListener {
            if (selectMode) {
                item.isSelect = !item.isSelect
                if (item.isSelect) {
                    // The map serves as a set of ids, with each book id as both key and value.
                    selectedIds[item.id] = item.id
                } else {
                    selectedIds.remove(item.id)
                }
                setCheckIcon(itemBinding.imgSel, item.isSelect)
                val listener = selectionListener
                if (listener != null) {
                    // For example, 10 books give a lastIndex of 9, and an empty list gives -1.
                    val lastIndex = getData().size - 1
                    // The count changes only when a listener is set. Selecting two rows and then
                    // deselecting one reports 1.
                    selectedCount = if (item.isSelect) selectedCount + 1 else selectedCount - 1
                    listener.onRangeResult(lastIndex, selectedCount, selectedIds)
                }
            } else onItemClickListener?.onItemClick(it, item, position) // this listener replaces the row's item click
        }
    }

    /**
     * Shows the selected or unselected bookshelf mipmap to match the flag.
     */
    fun setCheckIcon(imageView: android.widget.ImageView, selected: Boolean) {
        imageView.setImageResource(
            if (selected) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz
        )
    }
}
