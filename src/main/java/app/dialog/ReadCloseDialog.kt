/*
 * Asks, when the reader is closed, whether to add the book to the shelf. It dismisses itself and
 * then reports "1" for add or "0" for later to a ResultCallback2.
 */
package app.dialog

import android.content.Context
import android.view.View
import com.aldator.ellatia.R
import callback.ResultCallback2

/**
 * 关闭阅读页 弹出框
 */
class ReadCloseDialog(context: Context?,
                      onListener: ResultCallback2<String>) : CenterDialog(context) {

    var listener: ResultCallback2<String>? = onListener

    companion object {
        fun show(context: Context?,
                 onListener: ResultCallback2<String>): ReadCloseDialog {
            val dialog = ReadCloseDialog(context, onListener)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_read_close, null)
        val addToShelfTv: View = view.findViewById(R.id.drc_add_book_shelf)
        val nextSayTv: View = view.findViewById(R.id.drc_next_say)

        addToShelfTv.setOnClickListener {
            onAddToShelfClick(it)
        }

        nextSayTv.setOnClickListener{
            onNextTimeClick(it)
        }

        return view
    }

    private fun onAddToShelfClick(view: View) {
        // Dismiss is called before the callback, so the listener runs with the dialog already
        // closing.
        dismiss()
        listener?.onResult("1")
    }

    private fun onNextTimeClick(view: View) {
        dismiss()
        listener?.onResult("0")
    }
}
