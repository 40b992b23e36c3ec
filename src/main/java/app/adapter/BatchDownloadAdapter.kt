/*
 * Binds BuyPercent rows as a single-choice list. Tapping a row stores its position in
 * selectedPosition and passes its chapter_num and shown price text to selectionListener. It then
 * redraws every row, so only the selected position shows the selected icon.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.BatchDownloadItemBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.BuyPercent

class BatchDownloadAdapter(context: Context, list:List<BuyPercent> = ArrayList<BuyPercent>()) :
    RecordAdapter<BuyPercent>(6, R.layout.item_batch_download, list) {
    var itemContext:Context? = context
    override fun bindItem(binding: ViewDataBinding, datas: BuyPercent, position: Int) {
        super.bindItem(binding, datas, position)
        val result = binding as BatchDownloadItemBinding
        //中划线
        result.originalPriceText.paintFlags = result.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // buyableTag is hidden only when chapter_num exceeds can_buy_num; equal counts, such as 10
        // and 10, keep it visible.
        if (datas.chapter_num > datas.can_buy_num){
            result.buyableTag.visibility = View.GONE
        }else{
            result.buyableTag.visibility = View.VISIBLE
        }

        // A chapter_num of -1 swaps the count layout for allChaptersText; any other value fills
        // next_chapter_num with the count.
        if (datas.chapter_num == -1){
            result.chapterLayout.visibility = View.GONE
            result.allChaptersText.visibility = View.VISIBLE
        }else{
            result.chapterLayout.visibility = View.VISIBLE
            result.allChaptersText.visibility = View.GONE
            result.chapterCountText.text = itemContext?.getString(R.string.next_chapter_num,datas.chapter_num.toString())
        }
        if (selectedPosition == position){
            result.selectIcon.setImageResource(R.mipmap.bookshelf_xz)
        }else{
            result.selectIcon.setImageResource(R.mipmap.bookshelf_wxz)
        }
        result.root.setOnClickListener { handleItemClick(datas,position,binding) }

    }

    private fun handleItemClick(datas: BuyPercent,position: Int,binding: ViewDataBinding) {
        selectedPosition = position
        // The price is taken from the text already rendered in priceText, not from a BuyPercent
        // field.
        selectionListener?.invoke(datas.chapter_num,(binding as BatchDownloadItemBinding).priceText.text.toString())
        // A full redraw is needed so that the previously selected row also drops its selected
        // icon.
        notifyDataSetChanged()
    }

    /**
     * A value of -1 matches no position, so every row starts with the unselected icon.
     */
    var selectedPosition = -1
    var selectionListener: ((chapterNum: Int, price: String) -> Unit)? = null
}
