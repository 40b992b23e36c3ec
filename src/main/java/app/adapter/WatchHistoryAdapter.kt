/*
 * Binds watch-history rows that either open playback on tap or, in edit mode, toggle selection.
 * Selection lives in each VideoInfo's isSelect flag plus the adapter's selectedCount and
 * selectedIds. Each toggle reports the row total, the selected count and the id map to
 * selectionListener. Binding a row while editMode is off clears that row's flag and resets the
 * shared count and map.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.databinding.WatchHistoryItemBinding
import app.base.RecordAdapter
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class WatchHistoryAdapter(data: ArrayList<VideoInfo>) :
    RecordAdapter<VideoInfo>(6, R.layout.item_watch_history, data) {
    var editMode = false
    var selectedCount = 0
    /**
     * Maps each selected item's id to its video_id; entries are removed on deselect so the map
     * stays in step with the flags.
     */
    var selectedIds = hashMapOf<Int,Int>()
    var selectionListener: ResultCallback? = null

    override fun bindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val da = binding as WatchHistoryItemBinding
        if (editMode) {
            da.imgSel.visibility = View.VISIBLE
            setSelectedIcon(da.imgSel, item.isSelect)
        } else {
            da.imgSel.visibility = View.GONE
            item.isSelect = false
            // The shared count and map are reset once per row bound outside edit mode, not just
            // once.
            selectedCount = 0
            selectedIds.clear()
        }
        da.llData.setOnClickListener { view -> onItemClick(item, da, view) }

        when {
            // isVip is checked first, so an item with both flags shows VIP.
            item.isVip -> {
                da.tvBookshelfVip.text = "VIP"
                da.tvBookshelfVip.visibility = View.VISIBLE
            }
            item.isSVip -> {
                da.tvBookshelfVip.text = "SVIP"
                da.tvBookshelfVip.visibility = View.VISIBLE
            }
            else -> {
                da.tvBookshelfVip.visibility = View.GONE
            }
        }
    }

    private fun onItemClick(item: VideoInfo, binding: WatchHistoryItemBinding, view: View) {
        if (editMode) {
            item.isSelect = !item.isSelect
            if (item.isSelect) {
                selectedIds[item.id] = item.video_id
            } else {
                selectedIds.remove(item.id)
            }
            setSelectedIcon(binding.imgSel, item.isSelect)
            if (selectionListener != null) {
                val total = data.size
                // Counts up on select and down on deselect; selecting two rows and then
                // deselecting one reports 1.
                selectedCount += if (item.isSelect) 1 else -1

                selectionListener!!.onRangeResult(total, selectedCount,selectedIds)
            }
        } else {

            // Outside edit mode the tap is passed to the item's goWatchActivity along with the row
            // view.
            item.goWatchActivity(binding.llData, true)
        }
    }

    fun setSelectedIcon(
        view: ImageView,
        selected: Boolean
    ) {
        view.setImageResource(if (selected) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
    }
}
