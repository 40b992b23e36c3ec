/*
 * Binds commodity rows and styles each by its isSelect flag. A selected row gets a highlighted
 * background, white description text on a badge and a dark title, while an unselected row is
 * greyed out. The VIP tag shows only on selected rows with a non-empty tag, and the original price
 * is struck through beside the current price.
 */
package app.adapter

import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.ItemCommodityBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommodityInfo

// 6 is the data binding variable id of the item
class CommodityAdapter(dataSrc: MutableList<CommodityInfo> = mutableListOf()) :
    RecordAdapter<CommodityInfo>(6, R.layout.item_commodity, dataSrc) {

    override fun bindItem(binding: ViewDataBinding, bean: CommodityInfo, position: Int) {
        // The base class binding runs first, and everything below is applied on top of it.
        super.bindItem(binding, bean, position)

        val itemBinding = binding as ItemCommodityBinding
        val resource = itemBinding.llItem.resources

        // Both branches set the same four properties, so a recycled view never keeps the other
        // state's styling.
        if (bean.isSelect) {
            itemBinding.llItem.background = resource.getDrawable(R.drawable.shape_rect_ffeccb_feca79_8)
            itemBinding.tvDesc.setTextColor(resource.getColor(R.color.white))
            itemBinding.tvDesc.setBackgroundResource(R.drawable.shape_rect_f7413c_10)
            itemBinding.tvTitle.setTextColor(resource.getColor(R.color.C_1A1A1A))
        } else {
            itemBinding.llItem.background = resource.getDrawable(R.drawable.shape_rect_f7f7f7_8)
            itemBinding.tvDesc.setTextColor(resource.getColor(R.color.C_999999))
            itemBinding.tvDesc.setBackgroundResource(R.drawable.shape_rect_transparent_10)
            itemBinding.tvTitle.setTextColor(resource.getColor(R.color.C_999999))
        }

        val tag = bean.googsInfo.vip_activity_tag
        // The tag stays hidden on unselected rows even when one exists.
        if (tag.isNullOrEmpty() || !bean.isSelect) {
            itemBinding.tvTag.visibility = View.GONE
        } else {
            itemBinding.tvTag.visibility = View.VISIBLE
            itemBinding.tvTag.text = bean.googsInfo.vip_activity_tag
        }

        itemBinding.tvTitle.text = bean.googsInfo.title
        itemBinding.tvDesc.text = bean.googsInfo.vip_activity_desc

        // Prices get a "$" prefix and are otherwise shown as the field's string form.
        itemBinding.tvOriPrice.text = "$" + bean.googsInfo.vip_ori_price
        itemBinding.tvPrice.text = "$" + bean.googsInfo.price
        //设置中划线
        itemBinding.tvOriPrice.paint.flags = itemBinding.tvOriPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

}
