/*
 * Builds a general two-button centered dialog from an optional title, content, button texts and
 * click listeners, and hides parts that have no text. createView inflates the layout returned by
 * getLayoutId, and every view lookup tolerates a missing id. The companion factories fill the
 * texts from string resources, show the dialog at once and return it. Each button dismisses the
 * dialog first and then calls its own listener, which may be null.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.R

open class ConfirmDialog(
    context: Context,
    val title: String? = null,
    val content: String? = null,
    val leftText: String? = null,
    val rightText: String? = null,
    val leftClickListener: View.OnClickListener? = null,
    val rightClickListener: View.OnClickListener? = null
) : CenterDialog(context) {

    /**
     * Subclasses can override this to use another layout. Any missing tvTitle, tvContent, tv_left
     * or tv_right is skipped, because the lookups below use safe calls.
     */
    open fun getLayoutId() = R.layout.dialog_layout

    override fun createView(): View {
        val dialogView = layoutInflater.inflate(getLayoutId(), null)

        val tvTitle = dialogView.findViewById<TextView?>(R.id.tvTitle)
        // A null or whitespace-only title hides the title view instead of leaving an empty row.
        tvTitle?.run {
            if (title.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                text = title
            }
        }

        // Blank content leaves tvContent as the layout defines it, still visible.
        if (!content.isNullOrBlank()) {
            val tvContent = dialogView.findViewById<TextView?>(R.id.tvContent)
            tvContent?.run {
                text = content
            }
        }

        val tvLeft = dialogView.findViewById<TextView?>(R.id.tv_left)
        tvLeft?.run {
            // Hidden only for null or empty text. Unlike the title, a whitespace-only label keeps
            // the button visible.
            if (leftText.isNullOrEmpty()) {
                tvLeft.visibility = View.GONE
            }
        }
        leftText?.run {
            tvLeft?.run { setText(leftText) }
        }

        // Attached even when the button is hidden, since the handler reads the listener only at
        // click time.
        tvLeft?.setOnClickListener { onLeftClicked(this, tvLeft) }

        val tvRight = dialogView.findViewById<TextView?>(R.id.tv_right)
        // The right button follows the left one's rule: text is set when non-null, and the button
        // is hidden when the text is null or empty.
        rightText?.run {
            tvRight?.run { setText(rightText) }
        }
        tvRight?.run {
            if (rightText.isNullOrEmpty()) {
                tvRight.visibility = View.GONE
            }
        }

        tvRight?.setOnClickListener { onRightClicked(this, tvRight) }
        return dialogView
    }


    companion object {
        /**
         * Only the right button gets a listener here, so the left one just closes the dialog.
         */
        fun showAddToBookshelf(context: Context,
                               rightClickListener: View.OnClickListener): ConfirmDialog {
            val dialog = ConfirmDialog(context,
                title = context.getString(R.string.reminder),
                content = context.getString(R.string.whether_add_bookshelf),
                leftText = context.getString(R.string.oh_wait),
                rightText = context.getString(R.string.add_to_bookshelf),
                rightClickListener = rightClickListener)
            dialog.show()
            return dialog
        }
        /**
         * In this and the other removal factories the destructive choice is the left button and
         * carries the listener, while the right one only closes.
         */
        fun showRemoveBookshelf(context: Context,leftClickListener: View.OnClickListener): ConfirmDialog {
            val dialog = ConfirmDialog(context,
                title = context.getString(R.string.whether_remove_bookshelf),
                content = context.getString(R.string.think_twice_please),
                leftText = context.getString(R.string.yes_please),
                rightText = context.getString(R.string.no_thanks),

                leftClickListener = leftClickListener)

            dialog.show()
            return dialog
        }





        fun showRemoveVideoshelf(context: Context,leftClickListener: View.OnClickListener): ConfirmDialog {
            val dialog = ConfirmDialog(context,
                title = context.getString(R.string.whether_remove_videoshelf),
                content = context.getString(R.string.think_twice_please),
                leftText = context.getString(R.string.yes_please),
                rightText = context.getString(R.string.no_thanks),
                leftClickListener = leftClickListener)
            dialog.show()
            return dialog
        }
        /**
         * Here the left button is the delete confirmation that carries the listener.
         */
        fun showCommentDelete(context: Context, leftClickListener: View.OnClickListener): ConfirmDialog {
            val dialog = ConfirmDialog(context,
                title = context.getString(R.string.comment_del_title),
                content = context.getString(R.string.comment_del_content),
                leftText = context.getString(R.string.confirm_del),
                rightText = context.getString(R.string.cancel_del),
                leftClickListener = leftClickListener)
            dialog.show()
            return dialog
        }


        /**
         * Dismisses before the listener runs, so the callback fires after closing has begun. The
         * view passed on is the clicked button.
         */
        private fun onLeftClicked(dialog: ConfirmDialog,view: View?) {
            dialog.dismiss()
            dialog.leftClickListener?.onClick(view)
        }

        private fun onRightClicked(dialog: ConfirmDialog, view: View?) {
            dialog.dismiss()
            dialog.rightClickListener?.onClick(view)
        }

    }

}
