/*
 * Ranks NovelInfo rows by list position. The first three rows show rankTopImage with their own
 * image and hide rankOtherLayout; later rows do the reverse. positionText always shows the
 * one-based rank.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.ItemHotSearchBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo

class HotSearchAdapter(list: ArrayList<NovelInfo>) :
    RecordAdapter<NovelInfo>(6, R.layout.item_hot_search, list) {

    override fun bindItem(binding: ViewDataBinding, t: NovelInfo, position: Int) {
        val result = binding as ItemHotSearchBinding

        // Every branch sets both views' visibility, because a recycled row may still carry the
        // other state.
        when(position){
            0 -> {
                showRankImage(result)
                result.rankTopImage.setImageResource(R.mipmap.home_one)
            }
            1 -> {
                showRankImage(result)
                result.rankTopImage.setImageResource(R.mipmap.home_two)
            }
            2 -> {
                showRankImage(result)
                result.rankTopImage.setImageResource(R.mipmap.home_three)
            }
            else -> {
                result.rankTopImage.visibility = View.GONE
                result.rankOtherLayout.visibility = View.VISIBLE

            }
        }
        // For example, position 4 shows 5.
        result.positionText.text = (position + 1).toString()

    }
    /**
     * The three top-rank branches share this helper before each sets its own image.
     */
    fun showRankImage(binding: ItemHotSearchBinding) {
        binding.rankTopImage.visibility = View.VISIBLE
        binding.rankOtherLayout.visibility = View.GONE
    }
}
