/*
 * Binds recharge options, highlights the row whose isSelect is set, and reports taps through an
 * optional listener along with the adapter's type. The adapter never changes isSelect itself, so
 * the highlight moves only after the caller updates the data and the rows are rebound.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.ItemRechargeBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommodityInfo

// 6 is the data binding variable id of the item
class RechargeAdapter(dataSrc: MutableList<CommodityInfo> = mutableListOf(), var type: Int = 1) :
    RecordAdapter<CommodityInfo>(6, R.layout.item_recharge, dataSrc) {
    /**
     * Receives the tapped position and the adapter's type.
     */
    interface OnSelectListener {
        fun onSelect(index: Int, type: Int)
    }

    var listener: OnSelectListener? = null

    override fun bindItem(binding: ViewDataBinding, bean: CommodityInfo, position: Int) {
        super.bindItem(binding, bean, position)

        val itemBinding = binding as ItemRechargeBinding

        val resource = itemBinding.llItem.resources
        if (bean.isSelect) {
            itemBinding.tvDesc.setTextColor(resource.getColor(R.color.C_F7413C))
            itemBinding.llItem.background = resource.getDrawable(R.drawable.shape_rect_ffeccb_f7413c_8)
        } else {
            itemBinding.tvDesc.setTextColor(resource.getColor(R.color.C_1A1A1A))
            itemBinding.llItem.background = resource.getDrawable(R.drawable.shape_rect_ffeccb_8)
        }

        itemBinding.llItem.setOnClickListener {
            // Uses the position captured when the row was bound.
            onItemClick(position, it)
        }
    }

    private fun onItemClick(position: Int, v: View) {
        listener?.onSelect(position, type)
    }

}
