/*
 * Binds video rank rows the same way as the novel ranking. Positions 0 to 2 get an image marker,
 * later positions get a numbered background, and rankType picks the VideoInfo value shown in
 * valueText.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.book.NumberFormatter
import app.databinding.VideoRankItemBinding
import app.base.RecordAdapter
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class VideoRankAdapter(list: ArrayList<VideoInfo>) : RecordAdapter<VideoInfo>(6, R.layout.video_item_rank, list) {

    /**
     * Read at bind time: 1 shows must_read; 2, 5 and 6 show total_views; 3 shows total_favors; 4
     * shows score. Other values leave valueText unchanged.
     */
    var rankType = 1

    fun showRankIcon(binding: VideoRankItemBinding) {
        binding.imageView.visibility = View.VISIBLE
        binding.rlBg.visibility = View.GONE
    }

    /**
     * The rank comes from position alone, so the list must already be in rank order.
     */
    override fun bindItem(baseArgBinding: ViewDataBinding, videoInfo: VideoInfo, position: Int) {
        val binding = baseArgBinding as VideoRankItemBinding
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
        // Always position plus one, e.g. position 0 shows 1.
        binding.rankNumber.text = (position + 1).toString()
        when (rankType) {
            1 -> {
                binding.valueText.text = videoInfo.must_read
            }

            2,5,6 -> {
                // Above 1000 the value goes through NumberFormatter.formatInt with a k suffix, so
                // 1001 is formatted while 1000 shows as 1000.
                if (videoInfo.total_views > 1000) {
                    binding.valueText.text = NumberFormatter.formatInt(videoInfo.total_views) + "k"
                } else {
                    binding.valueText.text = videoInfo.total_views.toString()
                }

            }

            3 -> {
                // Uses the same strict above-1000 threshold, on total_favors.
                if (videoInfo.total_favors > 1000) {
                    binding.valueText.text = NumberFormatter.formatInt(videoInfo.total_favors) + "k"
                } else {
                    binding.valueText.text = videoInfo.total_favors.toString()
                }
            }

            4 -> {
                binding.valueText.text = videoInfo.score.toString()
            }
        }

    }

}
