/*
 * Shows a centered confirm dialog for deleting a downloaded book and reports the choice to an
 * AcceptCancelListener. The left button calls onCancel and the right button calls onAccept, each
 * followed by dismiss.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.R

/**
 *  删除下载 弹窗
 */
class DeleteDownloadDialog(
    context: Context?,
    listener: AcceptCancelListener
) : CenterDialog(context) {

    var listener: AcceptCancelListener? = listener

    companion object {
        fun show(
            context: Context?,
            listener: AcceptCancelListener
        ): DeleteDownloadDialog {
            val dialog = DeleteDownloadDialog(context, listener)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_delete_download_book, null)
        view.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            onLeftClick(it)
        }
        view.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            onRightClick(it)
        }
        return view
    }

    private fun onLeftClick(view: View) {
        // Dismissal happens inside let, so with a null listener the buttons leave the dialog open.
        listener?.let {
            it.onCancel()
            this.dismiss()
        }
    }

    private fun onRightClick(view: View) {
        listener?.let {
            it.onAccept()
            this.dismiss()
        }
    }
}
