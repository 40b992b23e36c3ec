/*
 * Binds novel rows for an auto-pay list. Toggling a row's switch sends the book id to listener
 * with 1 when checked and 2 when unchecked. Tapping the row opens the novel detail screen with the
 * novel id and an autopay_manager flag.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ItemAutopayListBinding
import app.base.RecordAdapter
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity

class AutoPayAdapter(list: ArrayList<NovelInfo>) : RecordAdapter<NovelInfo>(6, R.layout.item_autopay_list,  list) {

    var listener: ItemActionCallback? = null

    private fun onItemClick(da: ItemAutopayListBinding, item: NovelInfo, view: View) {
        // Uses the row layout's context, so the detail screen starts from whatever context
        // inflated the row.
        da.itemLayout.context.startActivity(
            Intent(da.itemLayout.context, NovelDetailActivity::class.java)
                .putExtra("novel_id", item.book_id)
                .putExtra("autopay_manager",true)
        )
    }

    override fun bindItem(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val da = binding as ItemAutopayListBinding
        // The listener is replaced on every bind, so a recycled switch reports the book id of the
        // item last bound to it.
        da.autoPaySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                listener?.onItemAction(item.book_id,1)
            }else{
                listener?.onItemAction(item.book_id,2)
            }
        }
        da.itemLayout.setOnClickListener { view -> onItemClick(da, item, view) }
    }
}
