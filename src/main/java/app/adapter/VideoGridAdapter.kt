/*
 * Shows VideoInfo items in two columns through data binding. The holder first sets the video
 * variable on BaseVideoItemBinding. onBindViewHolder then sizes the cover and its rl_view
 * container from the screen width. Finally, it loads the thumb with Glide using GlideUtil rounding
 * and a placeholder.
 */
package app.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import app.book.GlideUtil
import app.databinding.BaseVideoItemBinding
import com.bumptech.glide.Glide
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class VideoGridAdapter : ListAdapter<VideoInfo, VideoGridAdapter.VideoGridViewHolder>(VideoDiffCallback()) {

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoGridViewHolder {
        // item_xihuang must be a data-binding layout that yields BaseVideoItemBinding; otherwise
        // the !! or the cast throws when the holder is created.
        val binding = DataBindingUtil.bind<ViewDataBinding>(LayoutInflater.from(parent.context).inflate(R.layout.item_xihuang, parent, false))
        return VideoGridViewHolder(binding!! as BaseVideoItemBinding)
    }

    // 绑定数据到ViewHolder
    override fun onBindViewHolder(holder: VideoGridViewHolder, position: Int) {

        val video = getItem(position)
        // The binding variable is set before the manual sizing, and the sizes are written directly
        // to the views.
        holder.bind(video)
        val ivJingxuan = holder.itemView.findViewById<ImageView>(R.id.iv_xihuang)
        val dm: DisplayMetrics = holder.itemView.getResources().getDisplayMetrics()
        // 两列布局，按屏幕宽度计算封面宽高（宽:高 = 88:125）
        val widthPixels = (dm.widthPixels - (dm.density * (10 * 8))) / 2.0
        val heightPixels = widthPixels * 125 / 88
        // The container is 16 dp taller than the cover; in the 1080 px example, 596.6 + 48
        // truncates to 644 px.
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_view).getLayoutParams().height = (heightPixels + 16 * dm.density).toInt()
        ivJingxuan.getLayoutParams().width =   widthPixels.toInt()
        ivJingxuan.getLayoutParams().height = heightPixels.toInt()
        val rounded = GlideUtil.roundedOptions(holder.itemView.context, 8)
        Glide.with(holder.itemView).asBitmap().load(video.thumb).placeholder(R.mipmap.img_default_loading).apply(rounded).into(ivJingxuan)

    }

    // ViewHolder类
    class VideoGridViewHolder(val binding: BaseVideoItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bind(video: VideoInfo) {
            binding.setVideo(video)
        }
    }
}
