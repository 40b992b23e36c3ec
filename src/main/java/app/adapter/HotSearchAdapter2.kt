/*
 * Shows a ranked list of videos through RecordAdapter, marking the first three rows with medal
 * images and every later row with a numbered view.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.HotSearchItemBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import java.util.ArrayList

class HotSearchAdapter2 constructor(data: ArrayList<VideoInfo>) :
    RecordAdapter<VideoInfo>(6, R.layout.video_item_hot_search,data){
    override fun bindItem(
        viewHolderBinding: ViewDataBinding,
        item: VideoInfo,
        position: Int
    ) {
        val binding = viewHolderBinding as HotSearchItemBinding
        // Rows 0 to 2 each get their own mipmap image, and every other row hides the image and
        // shows the number view. Both branches set both visibilities, so a recycled row always
        // ends in the right state.
        when (position) {
            0 -> {
                showRankIcon(binding)
                binding.rankImage.setImageResource(R.mipmap.home_one)
            }

            1 -> {
                showRankIcon(binding)
                binding.rankImage.setImageResource(R.mipmap.home_two)
            }

            2 -> {
                showRankIcon(binding)
                binding.rankImage.setImageResource(R.mipmap.home_three)
            }

            else -> {
                binding.rankImage.visibility = View.GONE
                binding.rankNumberView.visibility = View.VISIBLE
            }
        }
        // The rank is one-based: position 4 shows 5. It is set on every row, the top three
        // included.
        binding.rankText.text = (position + 1).toString()
    }

    /**
     * Shared by the three top-rank branches.
     */
    fun showRankIcon(binding: HotSearchItemBinding) {
        binding.rankImage.visibility = View.VISIBLE
        binding.rankNumberView.visibility = View.GONE
    }
}
