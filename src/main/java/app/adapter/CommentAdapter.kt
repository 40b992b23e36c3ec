/*
 * Binds top-level comments, each with an optional nested reply list drawn by CommentAdapter2, a
 * body that collapses to two lines, and an action row. Whole-item, content, agree and reply taps
 * go out through listener. Agree taps are handled by CommentAgreeAction, which changes the
 * CommentInfo and then calls back into this adapter's listener. In edit mode the action row is
 * hidden, and reply taps go to the base onItemClickListener instead.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.base.RecordAdapter
import app.book.ImageLoader
import app.book.setOnSafeClick
import app.databinding.ItemCommentBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommentInfo

/**
 * isDetail is pushed into the binding on every bind, so the layout can differ between list and
 * detail use.
 */
class CommentAdapter(
    list: List<CommentInfo> = ArrayList(), val isDetail: Boolean = false
) : RecordAdapter<CommentInfo>(6, R.layout.item_comment, list) {
    var isEditMode = false

    interface CommentActionListener {
        fun onItemClick(info: CommentInfo)
        fun onContentClick(info: CommentInfo)
        fun onAgreeChanged(info: CommentInfo)
        fun onReply(info: CommentInfo)
    }

    var listener: CommentActionListener? = null

    override fun bindItem(
        binding: ViewDataBinding, item: CommentInfo, position: Int
    ) {
        val binding = binding as ItemCommentBinding
        binding.setDetail(this.isDetail)
        ImageLoader.loadCircleUrl(binding.image, item.avatar)
        // Copying into a new ArrayList gives the reply adapter its own list, and a null reply list
        // is treated as empty.
        val childList = ArrayList(item.followCommentList ?: emptyList())
        if (childList.isNotEmpty()) {
            // A new reply adapter is built on each bind when the comment has replies; a recycled
            // row of a comment without replies drops the replies it showed.
            binding.followList.layoutManager = GridLayoutManager(binding.followList.context, 1)
            val commentAdapter = CommentAdapter2(childList).apply {
                setOnItemClickListener(object : RecordAdapter.OnItemClickListener<CommentInfo> {
                    override fun onItemClick(view: View, data: CommentInfo, position: Int) {
                        // isEditMode is read when the reply is tapped, not when it is bound, so an
                        // edit-mode switch takes effect without rebinding. In edit mode the base
                        // listener receives the reply itself and its position within the reply
                        // list.
                        if (this@CommentAdapter.isEditMode) {
                            // 跟副评论
                            this@CommentAdapter.onItemClickListener?.onItemClick(view, data, position)
                        } else {
                            // 其他区域
                            this@CommentAdapter.listener?.onItemClick(item)
                        }
                    }
                })
            }
            binding.followList.adapter = commentAdapter
        } else binding.followList.adapter = null

        // 最顶部区域
        binding.setItemClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onItemClick(item)
            }
        })

        // Posting waits until the TextView has been laid out, because its layout is not ready
        // during bind and updateEllipsis reads it.
        binding.contxt.post { updateEllipsis(binding) }
        binding.expandButton.setOnClickListener { v -> toggleExpand(binding, v) }

        // Returning here skips wiring the agree, reply and content handlers for edit-mode rows.
        if (isEditMode) {
            binding.actionsLayout.visibility = View.GONE
            return
        }
        binding.actionsLayout.visibility = View.VISIBLE

        // 点赞
        binding.agree.setOnSafeClick(CommentAgreeAction(item, binding, this))
        // The selected state of the agree view mirrors the stored flag, and CommentAgreeAction
        // later flips both together.
        binding.agree.isSelected = item.is_agree

        // 几条回复
        binding.replyClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onReply(item)
            }
        }

        // Content taps reach onContentClick both through this direct click handler and through the
        // contentClickListener binding variable below.
        binding.contxt.setOnSafeClick {
            listener?.onContentClick(item)
        }
        binding.contentClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onContentClick(item)
            }
        }
    }

    /**
     * 更新展开按钮的可见性
     */
    private fun updateEllipsis(binding: ItemCommentBinding) {
        // Index 1 is the second visible line, where a two-line clamp puts its ellipsis. For
        // example, a five-line comment clamped to two lines has a non-zero count here, so the
        // expand button shows.
        val lineCount = binding.contxt.layout.getEllipsisCount(1)
        if (lineCount > 0) {
            binding.expandButton.visibility = View.VISIBLE
        } else {
            binding.expandButton.visibility = View.GONE
        }
    }

    /**
     * 切换展开/收起状态
     */
    private fun toggleExpand(binding: ItemCommentBinding, view: View) {
        // A maxLines of 2 counts as collapsed, and any other value is treated as expanded, so the
        // next tap clamps back to 2.
        if (binding.contxt.maxLines == 2) {
            binding.contxt.maxLines = Int.MAX_VALUE
            binding.expandButton.visibility = View.GONE
        } else {
            binding.contxt.maxLines = 2
            binding.expandButton.visibility = View.VISIBLE
        }
    }
}
