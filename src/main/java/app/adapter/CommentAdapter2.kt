/*
 * Shows each comment as "name:content" with the name and colon coloured, and lets it collapse to
 * two lines. bindItem builds the span, wires tvAll to onExpandClick, and posts checkEllipsis so
 * the ellipsis test runs only after the text has been laid out.
 */
package app.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.CommentItemBinding2
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommentInfo

// 6 is the data binding variable id of the item
class CommentAdapter2(dataSrc: MutableList<CommentInfo> = mutableListOf()) :
    RecordAdapter<CommentInfo>(6, R.layout.item_comment_item, dataSrc) {

    /**
     * A maxLines of exactly 2 means collapsed, so it expands fully and hides tvAll; any other
     * maxLines collapses back to 2 and shows it.
     */
    private fun onExpandClick(binding: CommentItemBinding2, view: View) {
        if (binding.tvReply.maxLines == 2) {
            binding.tvReply.maxLines = Int.MAX_VALUE
            binding.tvAll.visibility = View.GONE
        } else {
            binding.tvReply.maxLines = 2
            binding.tvAll.visibility = View.VISIBLE
        }
    }

    private fun checkEllipsis(binding: CommentItemBinding2) {
        // Index 1 is the second line, and a count above zero means text was cut there, so the
        // expand control is shown.
        val lines = binding.tvReply.layout.getEllipsisCount(1)
        if (lines > 0) {
            binding.tvAll.visibility = View.VISIBLE
        } else {
            binding.tvAll.visibility = View.GONE
        }
    }

    override fun bindItem(binding: ViewDataBinding, bean: CommentInfo, position: Int) {

        val comment = bean

        val commentBinding = binding as CommentItemBinding2
        commentBinding.tvReply.text = comment.user_name + ":" + comment.content

        val fullText = commentBinding.tvReply.text.toString()
        // First colon plus one: "ann:hi" gives 4, so the span covers "ann:". A colon inside the
        // user name ends the span early.
        val decIndex = fullText.indexOf(":") + 1

        val start = 0
        val end = decIndex
        val spannable = SpannableStringBuilder(fullText)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#578cc6"))
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        commentBinding.tvReply.text = spannable

        commentBinding.tvAll.setOnClickListener {
            onExpandClick(commentBinding, it)
        }
        commentBinding.tvAll.post {
            checkEllipsis(commentBinding)
        }
    }


}
