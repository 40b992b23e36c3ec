/*
 * Shows reading-history novels in a RecyclerView. ListAdapter diffs each submitted list with
 * NovelDiffCallback, onCreateViewHolder inflates a data-bound item_bookshelf_history2 row, and
 * onBindViewHolder passes the NovelInfo at that position to the holder. The holder's bind sets the
 * binding variable, loads the cover with Glide using corners scaled by screen density, writes the
 * name and opens the reader when the content layout is tapped.
 */
package app.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookshelfHistory2Binding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo

class BookshelfHistoryAdapter : ListAdapter<NovelInfo, BookshelfHistoryAdapter.HistoryViewHolder>(NovelDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = DataBindingUtil.inflate<ItemBookshelfHistory2Binding>(
            LayoutInflater.from(parent.context),
            R.layout.item_bookshelf_history2, parent, false
        )
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val novelInfo = getItem(position)
        holder.bind(novelInfo, position, itemCount)
    }

    class HistoryViewHolder(val binding: ItemBookshelfHistory2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NovelInfo, position: Int, size: Int) {
            // The corner radius below is 5dp converted with the system display density, then
            // truncated by toInt; at density 3.0 it becomes 15 pixels.
            binding.novelInfo = item
            //裁剪图片（4个角圆角5dp）
            val corner = 5f * Resources.getSystem().displayMetrics.density
            //书籍封面
            Glide.with(binding.contentLayout)
                .load(item.thumb)
                .placeholder(R.mipmap.img_default_loading)
                .transform(RoundedCorners(corner.toInt()))
                .into(binding.coverImage)
            //观看至
            binding.watchLabel.visibility = View.VISIBLE
            //书籍名字
            binding.nameText.text = item.name
            // The listener is replaced on each bind, so a recycled row opens the novel it
            // currently shows.
            binding.contentLayout.setOnClickListener {
                openReader(item, this, it)
            }
        }

        private fun openReader(item: NovelInfo, holder: HistoryViewHolder, view: View) {
            // Opening the reader is left to NovelInfo.goReadActivity, which is given the row's
            // root view.
            item.goReadActivity(holder.itemView, false)
        }
    }

}
