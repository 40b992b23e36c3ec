/*
 * Lists videos as tiles with a title and a rounded thumbnail, and opens a video's detail when its
 * tile is tapped. ListAdapter diffs submitted lists with VideoInfoDiffCallback, and
 * onBindViewHolder hands each item to its RejuViewHolder. The holder then sets the title, starts
 * the Glide load and installs the click listener.
 */
package app.adapter

import android.annotation.SuppressLint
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

class RejuVideoAdapter() :
    ListAdapter<VideoInfo, RejuVideoAdapter.RejuViewHolder>(VideoInfoDiffCallback()){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RejuViewHolder {
        // 创建视图
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_m_reju, parent, false)
        return RejuViewHolder(view)
    }

    override fun onBindViewHolder(holder: RejuViewHolder, position: Int) {
        // The item is fetched by position from the list most recently submitted.
        val item = getItem(position)
        val itemView = holder.itemView
        holder.bindItem(item, itemView,position)
    }

    class RejuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n", "CheckResult")
        fun bindItem(item: VideoInfo, itemView: View, position: Int) {
            // 绑定数据
            itemView.findViewById<TextView>(R.id.m_reju_tv_title).text = item.name
            val iv = itemView.findViewById<ImageView>(R.id.m_reju_iv)
            // Glide.with(itemView) ties the load to the lifecycle of the view's host, and the
            // placeholder mipmap shows until the thumbnail arrives.
            var urlRequest = Glide.with(itemView)
                .load(item.thumb)
                .placeholder(R.mipmap.img_default_loading)
            // Cropping runs before rounding, so the 16-pixel corners are cut from the cropped
            // image. into(iv) also replaces any load still pending on this recycled ImageView.
            urlRequest.transform(CenterCrop(), RoundedCorners(16)).into(iv)
            // The listener captures this bind's item, so a reused tile opens the video it now
            // shows.
            itemView.setOnClickListener { view: View -> openDetail(item, view) }
        }

        private fun openDetail(item: VideoInfo, view: View) {
            // Navigation is left to VideoInfo.goVideoDetail, which receives the tapped view.
            item.goVideoDetail(view)
        }
    }
}
