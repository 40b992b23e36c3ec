/*
 * Binds comment rows for a detail view, where the only wired action is a reply tap that passes the
 * row's item to listener.onReply. Nothing here calls the other three CommentDetailListener
 * methods.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.ItemCommentDetailBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommentInfo

class CommentDetailAdapter(list: List<CommentInfo> = ArrayList()) :
    RecordAdapter<CommentInfo>(6, R.layout.item_comment_item_detail, list) {

    interface CommentDetailListener {
        fun onItemClick(info: CommentInfo)
        fun onContentClick(info: CommentInfo)
        fun onAgreeChanged(info: CommentInfo)
        fun onReply(info: CommentInfo)
    }

    var listener: CommentDetailListener? = null

    override fun bindItem(
        binding: ViewDataBinding, item: CommentInfo, position: Int
    ) {
        val binding = binding as ItemCommentDetailBinding
        // A new listener object is created on each bind so it captures the item of the row being
        // bound.
        binding.clickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onReply(item)
            }
        }
    }
}
