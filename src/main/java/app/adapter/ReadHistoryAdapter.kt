/*
 * Binds read-history novels with an optional edit mode for selecting several entries at once.
 * Edit-mode taps toggle an item's isSelect, keep selectedMap and selectedCount in step, and report
 * them through selectionListener. Other taps open the reader. Binding any row outside edit mode
 * clears that item's selection and also resets the shared count and map, so leaving edit mode and
 * rebinding discards the whole selection.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.ItemReadHistoryBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo

class ReadHistoryAdapter(list: ArrayList<NovelInfo>) :
    RecordAdapter<NovelInfo>(6, R.layout.item_read_history, list) {
    var isEditMode = false
    var selectedCount = 0
    /**
     * Keyed by the history entry id, with the novel's book_id as the value.
     */
    var selectedMap = HashMap<Int, Int>()
    var selectionListener: ResultCallback? = null

    override fun bindItem(
        binding: ViewDataBinding, item: NovelInfo, position: Int
    ) {
        val binding = binding as ItemReadHistoryBinding
        if (isEditMode) {
            binding.imgSel.visibility = View.VISIBLE
            updateCheckIcon(binding.imgSel, item.isSelect)
        } else {
            binding.imgSel.visibility = View.GONE
            // Every non-edit bind resets the adapter-wide count and map, not just this row's
            // state.
            item.isSelect = false
            selectedCount = 0
            selectedMap.clear()
        }
        binding.llData.setOnClickListener {
            handleItemClick(item, binding, it)
        }
        if (item.isVip) {
            binding.vipText.text = "VIP"
            binding.vipText.visibility = View.VISIBLE
        } else if (item.isSVip) {
            binding.vipText.text = "SVIP"
            binding.vipText.visibility = View.VISIBLE
        } else {
            binding.vipText.visibility = View.GONE
        }
    }

    private fun handleItemClick(item: NovelInfo, binding: ItemReadHistoryBinding, view: View) {
        if (isEditMode) {
            item.isSelect = !item.isSelect
            if (item.isSelect) {
                selectedMap[item.id] = item.book_id
            } else {
                selectedMap.remove(item.id)
            }
            updateCheckIcon(binding.imgSel, item.isSelect)
            // 通知选中数量变化
            selectionListener?.onRangeResult(
                data.size, if (item.isSelect) ++selectedCount else --selectedCount, selectedMap
            )
        } else {
            item.goReadActivity(binding.llData, true)
        }
    }

    fun updateCheckIcon(icon: ImageView, isSelected: Boolean) {
        // The unselected icon differs from the one used in the bookshelf grid.
        icon.setImageResource(if (isSelected) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
    }
}
