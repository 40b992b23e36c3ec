/*
 * Click handler that flips a comment's agree flag, moves agree_count one step in the same
 * direction, shows the new count on the row and notifies the adapter's listener.
 */
package app.adapter

import android.view.View
import app.databinding.ItemCommentBinding
import com.aldator.ellatia.k_entity.CommentInfo

class CommentAgreeAction(
    private val info: CommentInfo,
    private val binding: ItemCommentBinding,
    private val adapter: CommentAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 切换选中状态
        info.is_agree =!info.is_agree
        view.isSelected = info.is_agree
        // view.isSelected was just set from the new flag, so the branch follows the new state. For
        // example, a count of 7 with agree off becomes 8 with agree on.
        if (view.isSelected) {
            info.agree_count += 1
        } else {
            info.agree_count -= 1
        }
        binding.agree.text = info.agree_count.toString()
        adapter.listener?.onAgreeChanged(info)
    }
}
