/*
 * Lists batch-purchase options for chapters and keeps a single selected row. bindItem runs the
 * base RecordAdapter binding first, then strikes through the coins text, hides options the user
 * cannot buy, and shows a selected or unselected icon. A tap stores the position, reports the
 * chapter count and sale price text to itemSelectedListener, and then redraws every row so only
 * one stays marked.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.ItemBatchPayBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.BuyPercent

class BuyPercentAdapter(var context: Context?, list: List<BuyPercent> = ArrayList()) : RecordAdapter<BuyPercent>(6, R.layout.item_batch_pay, list) {

    var itemSelectedListener: ((Int, String) -> Unit)? = null

    /**
     * A value of -1 means no row is selected yet.
     */
    var selectedPosition = -1
    override fun bindItem(binding: ViewDataBinding, item: BuyPercent, position: Int) {
        super.bindItem(binding, item, position)
        val binding = binding as ItemBatchPayBinding
        // Strike-through is added to the paint's other flags.
        binding.coinsText.paint.flags = binding.coinsText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
        // A row is hidden when it offers more chapters than can be bought; for example,
        // chapter_num 10 with can_buy_num 8 hides it.
        if (item.chapter_num > item.can_buy_num) {
            binding.payRootLayout.visibility = View.GONE
        } else {
            binding.payRootLayout.visibility = View.VISIBLE
        }
        binding.chapterNumText.text = context?.getString(R.string.next_chapter_num, item.chapter_num.toString())
        if (selectedPosition == position) {
            binding.imgSelect.setImageResource(R.mipmap.bookshelf_xz)
        } else {
            binding.imgSelect.setImageResource(R.mipmap.bookshelf_wxz)
        }
        binding.root.setOnClickListener {

            selectedPosition = position
            itemSelectedListener?.invoke(item.chapter_num, binding.saleCoinsText.text.toString())
            // A full refresh is needed so the previously selected row redraws with the unselected
            // icon.
            notifyDataSetChanged()

        }

    }

}
