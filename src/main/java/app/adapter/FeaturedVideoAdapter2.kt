/*
 * Binds featured short-drama entries, and ListAdapter diffs the lists with VideoInfoDiffCallback.
 * Each row inflates item_m_jingxun. The holder's bindItem sets the title, loads the cover with
 * Glide cropped to the view and then rounded, and routes taps to the video's own goVideoDetail.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

/**
 * @description:精选短剧适配器
 */
class FeaturedVideoAdapter2 : ListAdapter<VideoInfo, FeaturedVideoAdapter2.FeaturedVideoViewHolder>(VideoInfoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedVideoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_m_jingxun, parent, false)

        return FeaturedVideoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FeaturedVideoViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's own itemView is passed back in, so bindItem works on the same root view
        // that the holder wraps.
        holder.bindItem(item, holder.itemView, position)
    }

    class FeaturedVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(item: VideoInfo, itemView: View, position: Int) {

            // Views are looked up by id on every bind rather than kept in the holder.
            val textView = itemView.findViewById<TextView>(R.id.m_jingxuan_tv_title)
            val imgView = itemView.findViewById<ImageView>(R.id.m_jingxuan_iv)
            textView.text = item.name

            // The rounding below uses a fixed 16px radius, so its size does not follow screen
            // density.
            //居中裁剪后切圆角
            Glide.with(itemView)
                .load(item.thumb)
                .placeholder(R.mipmap.img_default_loading)
                .transform(CenterCrop(), RoundedCorners(16))
                .into(imgView)
            // The listener is replaced on each bind, so a recycled row opens the video it now
            // shows and not the one it held before.
            itemView.setOnClickListener {
                openVideoDetail(item, it)
            }

        }

        private fun openVideoDetail(item: VideoInfo, view: View) {
            item.goVideoDetail(view)
        }
    }
}
