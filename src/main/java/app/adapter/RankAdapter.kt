/*
 * Binds ranking rows where the first three positions show a medal image and every later position
 * shows a numeric rank instead.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ItemHomeRankPageBinding
import app.base.RecordAdapter
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo

class RankAdapter(data: ArrayList<NovelInfo>) : RecordAdapter<NovelInfo>(6, R.layout.item_home_rank_page,  data) {
    /**
     * The adapter position, not the item data, decides the rank. Example: position 0 shows
     * home_one, while position 4 hides the icon and shows the number 5.
     */
    override fun bindItem(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val da = binding as ItemHomeRankPageBinding
        when (position) {
            0 -> {
                showRankIcon(da)
                da.rankIcon.setImageResource(R.mipmap.home_one)
            }
            1 -> {
                showRankIcon(da)
                da.rankIcon.setImageResource(R.mipmap.home_two)
            }
            2 -> {
                showRankIcon(da)
                da.rankIcon.setImageResource(R.mipmap.home_three)
            }
            else -> {
                // Both views are set on every bind because rows are recycled. A row reused from
                // position 5 at position 1 must hide its number view again.
                da.rankIcon.visibility = View.GONE
                da.rankNumberView.visibility = View.VISIBLE
            }
        }
        // The number is written on every row, including medal rows where its view is hidden.
        da.rankNumber.text = (position + 1).toString()
    }


    fun showRankIcon(da: ItemHomeRankPageBinding) {
        da.rankIcon.visibility = View.VISIBLE
        da.rankNumberView.visibility = View.GONE
    }
}
