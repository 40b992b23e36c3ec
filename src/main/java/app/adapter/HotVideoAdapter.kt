/*
 * Binds trending videos, and ListAdapter diffs the lists with VideoInfoDiffCallback.
 * onCreateViewHolder inflates item_m_rebo for each row. The holder's bind sets the title, loads
 * the cover with Glide cropped to the view and then rounded, and sends taps to the item's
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

/**
 * @description:热播
 */
class HotVideoAdapter : ListAdapter<VideoInfo, HotVideoAdapter.HotVideoViewHolder>(VideoInfoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotVideoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_m_rebo, parent, false)

        return HotVideoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HotVideoViewHolder, position: Int) {
        val item = getItem(position)
        // The holder receives its own itemView as an argument, so bind edits the same view that
        // the holder wraps.
        holder.bind(item, holder.itemView, position)
    }

    class HotVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: VideoInfo, itemView: View, position: Int) {

            // The title and image views are looked up by id each time a row is bound.
            val textView = itemView.findViewById<TextView>(R.id.m_rebo_tv_title)
            val imgView = itemView.findViewById<ImageView>(R.id.m_rebo_iv)
            textView.text = item.name


            // Rounding uses a fixed 16px radius, which stays the same size in pixels on every
            // screen density.
            //居中裁剪后切圆角
            Glide.with(itemView)
                .load(item.thumb)
                .placeholder(R.mipmap.img_default_loading)
                .transform(CenterCrop(), RoundedCorners(16))
                .into(imgView)
            // The listener is reset on every bind, so a reused row opens the video it is currently
            // showing.
            itemView.setOnClickListener {
                openVideoDetail(item, it)
            }

        }

        private fun openVideoDetail(item: VideoInfo, view: View) {
            item.goVideoDetail(view)
        }
    }

}
