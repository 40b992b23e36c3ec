/*
 * Lists videos as tiles in the item_m_zaizhui layout, each with a title and a rounded,
 * centre-cropped thumbnail, and opens the video's detail when a tile is tapped. It is built like
 * RejuVideoAdapter: ListAdapter diffs through VideoInfoDiffCallback, a holder binds the title,
 * image and click, and navigation goes through VideoInfo.goVideoDetail.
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

class ZaizhuiVideoAdapter() :
      ListAdapter<VideoInfo, ZaizhuiVideoAdapter.ZaizhuiViewHolder>(VideoInfoDiffCallback()){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZaizhuiViewHolder {
        // 创建视图
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_m_zaizhui, parent, false)
        return ZaizhuiViewHolder(view)
    }

    override fun onBindViewHolder(holder: ZaizhuiViewHolder, position: Int) {
        // Each bind reads the current item from the submitted list by position.
        val item = getItem(position)
        val itemView = holder.itemView
        holder.bindItem(item, itemView,position)
    }

    class ZaizhuiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n", "CheckResult")
        fun bindItem(item: VideoInfo, itemView: View, position: Int) {
            // 绑定数据
            itemView.findViewById<TextView>(R.id.m_zaizhui_tv_title).text = item.name
            val iv = itemView.findViewById<ImageView>(R.id.m_zaizhui_iv)
            // The request is scoped to itemView, and the placeholder mipmap stays in place while
            // the thumbnail loads.
            var urlRequest = Glide.with(itemView)
                .load(item.thumb)
                .placeholder(R.mipmap.img_default_loading)
            // CenterCrop fills the ImageView first, then RoundedCorners(16) rounds the result with
            // a 16-pixel radius. Loading into a recycled iv makes Glide drop its earlier request
            // for that view.
            urlRequest.transform(CenterCrop(), RoundedCorners(16)).into(iv)
            // Set again on each bind, so a tap always opens the item this bind showed.
            itemView.setOnClickListener { view: View -> openDetail(item, view) }
        }

        private fun openDetail(item: VideoInfo, view: View) {
            item.goVideoDetail(view)
        }
    }
}
