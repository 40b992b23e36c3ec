/*
 * ListAdapter that shows ranked videos diffed by VideoDiffCallback. Each bind looks up its views
 * by id, then loads the thumbnail through Glide with a placeholder and rounded options from
 * GlideUtil. It also fills in the title, description, latest episode and view count, and sets a
 * rank badge chosen by adapter position. A tap on the row opens the video's detail screen through
 * goVideoDetail.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import app.book.GlideUtil
import app.book.NumberFormatter

class VideoRankAdapter2 :
    ListAdapter<VideoInfo, VideoRankAdapter2.VideoRankViewHolder>(VideoDiffCallback()) {

    /**
     * The holder keeps no view references, so every bind repeats the six findViewById lookups.
     */
    class VideoRankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoRankViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_h, parent, false)
        return VideoRankViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoRankViewHolder, position: Int) {
        val item = getItem(position)
        val ivThumb = holder.itemView.findViewById<ImageView>(R.id.iv_h)
        val ivRank = holder.itemView.findViewById<ImageView>(R.id.iv_rank)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.reju_item_title)
        val tvDesc = holder.itemView.findViewById<TextView>(R.id.reju_item_description)
        val tvTotalView = holder.itemView.findViewById<TextView>(R.id.tv_total_view)
        val tvUpdateNum = holder.itemView.findViewById<TextView>(R.id.reju_update_num)

        // The value 8 is passed to GlideUtil.roundedOptions together with the row's context.
        val transformOptions =
            GlideUtil.roundedOptions(holder.itemView.context, 8)
        Glide.with(holder.itemView).asDrawable()
            .load(item.thumb)
            .placeholder(R.mipmap.img_default_loading)
            .apply(transformOptions).into(ivThumb)
        tvTitle.text = item.name
        tvDesc.text = item.description
        tvUpdateNum.text = "更新至第${item.total}集"
        // The test is strictly greater than, so exactly 1000 views shows as "1000" while 1001 goes
        // through NumberFormatter.formatInt and gets a "k" suffix.
        if (item.total_views > 1000) {
            tvTotalView.text = "${NumberFormatter.formatInt(item.total_views)}k"
        } else {
            tvTotalView.text = "${item.total_views}"
        }
        // Positions 0 and 1 get their own badges, and every position from 2 up shares the
        // home_three badge.
        when (position) {
            0 -> ivRank.setImageResource(R.mipmap.home_one)
            1 -> ivRank.setImageResource(R.mipmap.home_two)
            else -> ivRank.setImageResource(R.mipmap.home_three)
        }
        // The listener is replaced on each bind so a tap always opens the item currently bound to
        // this row.
        holder.itemView.setOnClickListener {
            openVideoDetail(item, it)
        }
    }

    private fun openVideoDetail(item: VideoInfo, itemView: View) {
        item.goVideoDetail(itemView)
    }
}
