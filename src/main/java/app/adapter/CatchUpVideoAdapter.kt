/*
 * Shows followed videos as grid cells with a cover and a title, and ListAdapter diffs the lists
 * through VideoDiffCallback. onBindViewHolder looks up the views by id on every bind, sizes the
 * cover from the screen width, and loads it with Glide using GlideUtil's rounded options. It then
 * sets the title and routes taps to the video's goVideoDetail.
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
import app.book.GlideUtil
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class CatchUpVideoAdapter : ListAdapter<VideoInfo, CatchUpVideoAdapter.CatchUpViewHolder>(VideoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchUpViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_zaizhui, parent, false)

        return CatchUpViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: CatchUpViewHolder, position: Int) {
        val item = getItem(position)
        // Layout params are changed in place on every bind, so a recycled cell gets its size
        // recomputed from the current display metrics.
        val imgView = holder.itemView.findViewById<ImageView>(R.id.iv_zaizhui)

        //----------------加载图片设置图片宽高----------------
        val metrics = holder.itemView.resources.displayMetrics
        //每个图片宽高
        val imageWith = (metrics.widthPixels - (metrics.density * (96))) / 3.0
        // The width is a third of the screen width minus 96dp; on a 1080px screen at density 3.0
        // that is (1080 - 288) / 3 = 264px.
        imgView.layoutParams.width = imageWith.toInt()
        // Height keeps an 88:125 width-to-height ratio, so a 264px width gives 125 * 264 / 88 =
        // 375px.
        imgView.layoutParams.height = (125 * imageWith / 88).toInt()

        val titleTextView = holder.itemView.findViewById<TextView>(R.id.zaizhui_item_title)

        val options = GlideUtil.roundedOptions(holder.itemView.context, 8)

        Glide.with(holder.itemView)
            .asDrawable()
            .load(item.thumb)
            .placeholder(R.mipmap.img_default_loading)
            .apply(options)
            .into(imgView)
        titleTextView.text = item.name

        holder.itemView.setOnClickListener {
            openVideoDetail(item, it)
        }
    }

    private fun openVideoDetail(item: VideoInfo, view: View) {
        item.goVideoDetail(view)
    }

    /**
     * The holder caches no views; onBindViewHolder finds them each time.
     */
    class CatchUpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
