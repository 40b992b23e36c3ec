/*
 * Items are treated as the same entry when their position_id matches, and as unchanged only when
 * equals holds. A matching position_id with different fields therefore counts as an update.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.aldator.ellatia.k_entity.VideoInfo

class VideoInfoDiffCallback : DiffUtil.ItemCallback<VideoInfo>() {
    override fun areItemsTheSame(oldItem: VideoInfo, newItem: VideoInfo): Boolean {
        // 根据实体的唯一标识（例如id）判断是否是同一项
        return oldItem.position_id == newItem.position_id
    }

    override fun areContentsTheSame(oldItem: VideoInfo, newItem: VideoInfo): Boolean {
        // 根据数据内容判断是否相同
        return oldItem == newItem
    }
}
