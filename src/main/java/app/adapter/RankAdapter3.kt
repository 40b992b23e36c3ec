/*
 * Shows a ranking list where positions 0 to 2 get medal icons and every later row shows its number
 * instead. bindItem picks the medal by position, showRankBadge shows the icon and hides the number
 * layout, and the other branch does the reverse. The rank text is written on every row.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.VideoItemHomeRankPageBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class RankAdapter3(list: ArrayList<VideoInfo>) : RecordAdapter<VideoInfo>(6,
    R.layout.video_item_home_rank_page, list){
    override fun bindItem(binding: ViewDataBinding, item: VideoInfo, position: Int) {
        val binding = binding as VideoItemHomeRankPageBinding
        // Visibility is set in both branches, so a recycled row that once held a top-three item
        // hides its icon again.
        when(position){
            0->{
                showRankBadge(binding)
                binding.rankIcon.setImageResource(R.mipmap.home_one)
            }
            1->{
                showRankBadge(binding)
                binding.rankIcon.setImageResource(R.mipmap.home_two)
            }
            2->{
                showRankBadge(binding)
                binding.rankIcon.setImageResource(R.mipmap.home_three)
            }
            else->{
                binding.rankIcon.visibility=View.GONE
                binding.rankNumberLayout.visibility=View.VISIBLE
            }
        }
        // The rank is position plus one, so position 4 shows 5. It is also set for the top three,
        // even though their number layout is hidden.
        binding.rankNumberText.text=(position+1).toString()
    }

    /**
     * 前三名
     */
    fun showRankBadge(binding: VideoItemHomeRankPageBinding){
        binding.rankIcon.visibility=View.VISIBLE
        binding.rankNumberLayout.visibility=View.GONE
    }

}
