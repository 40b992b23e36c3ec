/*
 * Diffs VideoInfo lists for ListAdapter: two entries are the same item when equals holds, and such
 * a pair is treated as unchanged whenever their names match, so a row is redrawn only when its
 * name differs.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.aldator.ellatia.k_entity.VideoInfo

/**
 * @description: 用于跟踪数据集的变化，并帮助 RecyclerView 仅更新发生变化的项
 */
class VideoDiffCallback : DiffUtil.ItemCallback<VideoInfo>() {

    override fun areItemsTheSame(oldItem: VideoInfo, newItem: VideoInfo): Boolean {
        // 判断两个item是否表示相同的数据对象
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: VideoInfo, newItem: VideoInfo): Boolean {
        // 判断两个item的内容是否相同，如果areItemsTheSame返回true则调用此方法
        return oldItem.name == newItem.name
    }
}
