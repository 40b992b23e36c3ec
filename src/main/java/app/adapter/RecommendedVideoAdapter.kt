/*
 * Shows VideoInfo items as titled covers from you_xuan_item, with diffing from VideoDiffCallback.
 * Each bind sizes the cover for three columns from the screen width. The thumb is loaded with
 * Glide using GlideUtil rounding and a loading placeholder, and a row tap calls goVideoDetail.
 */
package app.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.book.GlideUtil
import com.bumptech.glide.Glide
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class RecommendedVideoAdapter() : ListAdapter<VideoInfo, RecommendedVideoAdapter.RecommendedVideoViewHolder>(VideoDiffCallback()) {

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedVideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.you_xuan_item, parent, false)
        return RecommendedVideoViewHolder(view)
    }

    // 绑定数据到ViewHolder
    override fun onBindViewHolder(holder: RecommendedVideoViewHolder, position: Int) {
        val video = getItem(position)

        val ivYouxuan = holder.itemView.findViewById<ImageView>(R.id.iv_youxuan)
        val rounded = GlideUtil.roundedOptions(holder.itemView.context, 8)
        val dm: DisplayMetrics = holder.itemView.getResources().getDisplayMetrics()
        // 三列布局，按屏幕宽度计算封面宽高（宽:高 = 88:125）
        val widthPixels = (dm.widthPixels - (dm.density * 96)) / 3.0
        val heightPixels = widthPixels * 125 / 88
        // Params are rewritten on each bind so that recycled views do not keep a stale size; toInt
        // truncates the fraction.
        ivYouxuan.getLayoutParams().width =  widthPixels.toInt()
        ivYouxuan.getLayoutParams().height = heightPixels.toInt()

        val jingxuan_item_title = holder.itemView.findViewById<TextView>(R.id.youxuan_item_title)
        Glide.with(holder.itemView).asBitmap().load(video.thumb).placeholder(R.mipmap.img_default_loading).apply(rounded).into(ivYouxuan)
        jingxuan_item_title.text  = video.name

        holder.itemView.setOnClickListener{
        // The tapped item view is handed to goVideoDetail.
        video.goVideoDetail(it)
        }

    }

    // ViewHolder类
    class RecommendedVideoViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
}
