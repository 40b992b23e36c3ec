/*
 * Shows a list of VideoInfo rows through ListAdapter diffing, with an optional selection mode.
 * Each bind shows the data layout, hides the find-more layout and sets the selection icon. A tap
 * either flips the video's isSelect, updates selectedVideos and notifies the listener, or opens
 * the video for watching. isSelectMode and selectedVideos are shared between binding and click
 * handling, so a mode change appears on screen only after the rows are rebound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVideoshelfLinearBinding
import app.settings.UserManager
import storage.KeyValueStore
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_fragment.home.VideoShelfFragment

class VideoShelfAdapter :
    ListAdapter<VideoInfo, VideoShelfAdapter.VideoViewHolder>(VideoDiffCallback()) {

    class VideoViewHolder(val binding: ItemVideoshelfLinearBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoInfo) {
            binding.video = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = DataBindingUtil.inflate<ItemVideoshelfLinearBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_videoshelf_linear,
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    //是否是选择模式，点击指定控件需要
    var isSelectMode = false
    /**
     * Holds videos in the order they were picked. A video is added when its flag turns on and
     * removed by equality when it turns off.
     */
    var selectedVideos = arrayListOf<VideoInfo>()
    var listener : VideoShelfFragment.VideoListListener?=null
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = getItem(position)

        holder.itemView.run {
            findViewById<LinearLayout>(R.id.ll_data).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_find_more).setVisibility(View.GONE)
            holder.bind(video)

            if(isSelectMode){
                findViewById<ImageView>(R.id.img_sel).setVisibility(View.VISIBLE)
                updateSelectIcon(findViewById(R.id.img_sel),video.isSelect)
            }else{
                // Outside select mode every bound video has its flag cleared, so leaving the mode
                // and rebinding drops old selections from the items.
                findViewById<ImageView>(R.id.img_sel).setVisibility(View.GONE)
                video.isSelect = false
            }

            setOnClickListener {
                onItemClick(video,this,it)
            }
        }
        // Store chapter 1 as this video's chapter number for the current user
        KeyValueStore.mmkv.encode(UserManager.getUserId() + video.video_id + "chapterNum",1);

    }

    private fun onItemClick(video: VideoInfo, itemView: View, it: View) {
        if(isSelectMode){
            video.isSelect = !video.isSelect
            if (video.isSelect){
                selectedVideos.add(video)
            }else{
                selectedVideos.remove(video)
            }
            updateSelectIcon(itemView.findViewById(R.id.img_sel),video.isSelect)
            // The listener gets the total row count together with the current selection, for
            // example 10 and a list of 2.
            listener?.onSelectionChanged(itemCount,selectedVideos)
        }else{
            video.goWatchActivity(itemView,true)
        }
    }

    fun updateSelectIcon(img:ImageView,selected:Boolean){
        img.setImageResource(if (selected) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
    }
}
