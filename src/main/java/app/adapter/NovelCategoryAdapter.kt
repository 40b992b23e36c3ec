/*
 * Binds category rows with a rank marker. The first three positions show their own image, and
 * later positions show a numbered background instead.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.CategoryPageItemBinding
import app.base.RecordAdapter
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo

class NovelCategoryAdapter(list: ArrayList<NovelInfo>) : RecordAdapter<NovelInfo>(6, R.layout.item_category_page, list) {

    /**
     * Shows the image and hides rlBg; the caller then sets the image for that rank.
     */
    fun showRankIcon(binding: CategoryPageItemBinding) {
        binding.imageView.visibility = View.VISIBLE
        binding.rlBg.visibility = View.GONE
    }

    /**
     * The marker depends on position, not on any field of novelInfo, so list order is the rank.
     * rankNumber is always set to position plus one (position 4 shows 5), whether or not rlBg is
     * visible.
     */
    override fun bindItem(baseArgBinding: ViewDataBinding, novelInfo: NovelInfo, position: Int) {
        val binding = baseArgBinding as CategoryPageItemBinding
        when (position) {
            0 -> {
                showRankIcon(binding)
                binding.imageView.setImageResource(R.mipmap.home_one)
            }

            1 -> {
                showRankIcon(binding)
                binding.imageView.setImageResource(R.mipmap.home_two)
            }

            2 -> {
                showRankIcon(binding)
                binding.imageView.setImageResource(R.mipmap.home_three)
            }

            else -> {
                binding.imageView.visibility = View.GONE
                binding.rlBg.visibility = View.VISIBLE
            }
        }
        binding.rankNumber.text = (position + 1).toString()

    }

}
