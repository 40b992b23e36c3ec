/*
 * ListAdapter of watched videos whose rows are diffed by VideoDiffCallback. Each row shows a
 * rounded thumbnail, the title and the last episode watched, and a tap opens the watch screen for
 * that video. The episode number is read from KeyValueStore under a key built from the current
 * user id and the video id, so different users on one device see their own progress.
 */
package app.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVideoshelfHistoryBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.settings.UserManager
import storage.KeyValueStore
import com.bumptech.glide.Glide
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

/**
 * 历史：最后一次播放集
 */
class VideoHistoryAdapter :
    ListAdapter<VideoInfo, VideoHistoryAdapter.VideoHistoryViewHolder>(VideoDiffCallback()) {

    class VideoHistoryViewHolder(val binding: ItemVideoshelfHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoInfo, position: Int, size: Int) {
            binding.videoInfo = item
            // Converts 5 dp to pixels with the system density. For example, a density of 3.0 gives
            // 15.0, which becomes a 15 px corner radius below.
            val dp5 = Resources.getSystem().displayMetrics.density * 5
            // Unlike the bookshelf's chapter key, this key has no space before its suffix. It
            // falls back to 1 when no episode has been stored.
            val watchNum: Int = KeyValueStore.mmkv.getInt("${UserManager.getUserId()}${item.video_id}chapterNum", 1)
            Glide.with(binding.historyLayout).load(item.thumb).transform(RoundedCorners(dp5.toInt())).into(binding.historyIcon)
            binding.watchNumText.visibility = View.VISIBLE
            // The watch-count text is made visible on every bind, so a recycled row always shows
            // it.
            binding.watchNumText.text = "看到${watchNum}集"
            binding.historyTitleText.text = item.name
            binding.playIcon.visibility = View.VISIBLE
            binding.historyLayout.setOnClickListener {
                openWatch(item, it)
            }
        }

        private fun openWatch(item: VideoInfo, itemView: View) {
            item.goWatchActivity(itemView, true)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VideoHistoryAdapter.VideoHistoryViewHolder {
        val binding = DataBindingUtil.inflate<ItemVideoshelfHistoryBinding>(
            LayoutInflater.from(parent.context), R.layout.item_videoshelf_history, parent, false
        )
        return VideoHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoHistoryAdapter.VideoHistoryViewHolder, position: Int) {
        val item = getItem(position)
        // Passes itemCount, the size of the list currently submitted, along with the item.
        holder.bind(item, position, itemCount)
    }
}
