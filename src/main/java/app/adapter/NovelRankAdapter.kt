/*
 * Binds novel rank rows. Positions 0 to 2 get an image marker and later positions get a numbered
 * background, while rankType chooses which NovelInfo value fills valueText.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.book.NumberFormatter
import app.databinding.RankItemBinding
import app.base.RecordAdapter
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo

class NovelRankAdapter(list: ArrayList<NovelInfo>) : RecordAdapter<NovelInfo>(6, R.layout.item_rank, list) {

    /**
     * Read at bind time: 1 shows must_read; 2, 5 and 6 show total_views; 3 shows total_favors; 4
     * shows score. Any other value leaves valueText as it was.
     */
    var rankType = 1

    fun showRankIcon(binding: RankItemBinding) {
        binding.imageView.visibility = View.VISIBLE
        binding.rlBg.visibility = View.GONE
    }

    override fun bindItem(baseArgBinding: ViewDataBinding, novelInfo: NovelInfo, position: Int) {
        val binding = baseArgBinding as RankItemBinding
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
        // Set for every row, e.g. position 3 shows 4.
        binding.rankNumber.text = (position + 1).toString()
        when (rankType) {
            1 -> {
                binding.valueText.text = novelInfo.must_read
            }

            2,5,6 -> {
                // Only counts above 1000 go through NumberFormatter.formatInt with a k suffix;
                // 1000 itself and lower show the raw number, e.g. 950 shows 950.
                if (novelInfo.total_views > 1000) {
                    binding.valueText.text = NumberFormatter.formatInt(novelInfo.total_views) + "k"
                } else {
                    binding.valueText.text = novelInfo.total_views.toString()
                }

            }

            // Same threshold rule as the view count, applied to total_favors.
            3 -> {
                if (novelInfo.total_favors > 1000) {
                    binding.valueText.text = NumberFormatter.formatInt(novelInfo.total_favors) + "k"
                } else {
                    binding.valueText.text = novelInfo.total_favors.toString()
                }
            }

            4 -> {
                binding.valueText.text = novelInfo.score.toString()
            }
        }

    }

}
