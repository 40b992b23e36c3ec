/*
 * Shows VideoInfo items as titled covers, with diffing from VideoDiffCallback. Each bind sizes the
 * cover from the screen width for three columns. The thumb is then loaded through Glide with
 * GlideUtil rounding and a loading placeholder. Tapping the row calls goVideoDetail.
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

class FeaturedVideoAdapter() : ListAdapter<VideoInfo, FeaturedVideoAdapter.FeaturedVideoViewHolder>(VideoDiffCallback()) {

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedVideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_jingxuan, parent, false)
        return FeaturedVideoViewHolder(view)
    }

    // 绑定数据到ViewHolder
    override fun onBindViewHolder(holder: FeaturedVideoViewHolder, position: Int) {
        val video = getItem(position)

        val ivJingxuan = holder.itemView.findViewById<ImageView>(R.id.iv_jingxuan)
        val rounded = GlideUtil.roundedOptions(holder.itemView.context, 8)
        val dm: DisplayMetrics = holder.itemView.getResources().getDisplayMetrics()
        // 三列布局，按屏幕宽度计算封面宽高（宽:高 = 88:125）
        val widthPixels = (dm.widthPixels - (dm.density * 96)) / 3.0
        val heightPixels = widthPixels * 125 / 88
        // The layout params are overwritten on every bind, so recycled views take the current
        // screen size; toInt drops any fraction.
        ivJingxuan.getLayoutParams().width =  widthPixels.toInt()
        ivJingxuan.getLayoutParams().height = heightPixels.toInt()

        val jingxuan_item_title = holder.itemView.findViewById<TextView>(R.id.jingxuan_item_title)
        Glide.with(holder.itemView).asBitmap().load(video.thumb).placeholder(R.mipmap.img_default_loading).apply(rounded).into(ivJingxuan)
        jingxuan_item_title.text  = video.name

        holder.itemView.setOnClickListener{
          // goVideoDetail receives the tapped item view.
          video.goVideoDetail(it)
        }
    }

    // ViewHolder类
    class FeaturedVideoViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
}
