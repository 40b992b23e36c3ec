/*
 * Tells ListAdapter how to diff NovelInfo lists: two items match when equals holds, and a matched
 * pair counts as unchanged when their names agree.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.aldator.ellatia.k_entity.NovelInfo

class NovelDiffCallback : DiffUtil.ItemCallback<NovelInfo>() {

    override fun areItemsTheSame(oldItem: NovelInfo, newItem: NovelInfo): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: NovelInfo, newItem: NovelInfo): Boolean {
        return oldItem.name == newItem.name
    }
}
