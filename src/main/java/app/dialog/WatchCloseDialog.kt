/*
 * Shows a two-choice dialog and reports the choice to a ResultCallback2 as a string: "1" from the
 * add-to-shelf view and "0" from the next view.
 */
package app.dialog

import android.content.Context
import android.view.View
import com.aldator.ellatia.R
import callback.ResultCallback2

class WatchCloseDialog(context: Context?,onListener: ResultCallback2<String>) : CenterDialog(context) {

    var listener: ResultCallback2<String>? = onListener
    override fun createView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_watch_close, null)
        view.findViewById<View>(R.id.drc_add_video_shelf).setOnClickListener { onAddShelfClick(this, it) }
        view.findViewById<View>(R.id.drc_next_say).setOnClickListener { onNextClick(this, it) }
        return view
    }

    companion object Factory {
        /**
         * Unlike the other factories, create does not call setCancelable, so cancelling follows
         * the base dialog's default.
         */
        fun create(context: Context?,onListener: ResultCallback2<String>): WatchCloseDialog {
            val dialog = WatchCloseDialog(context,onListener)
            dialog.show()
            return dialog
        }

        /**
         * The dialog is dismissed before the callback runs, so the callback sees it already
         * closed.
         */
        private fun onAddShelfClick(dialog: WatchCloseDialog, view: View) {
            dialog.dismiss()
            dialog.listener?.onResult("1")
        }
        private fun onNextClick(dialog: WatchCloseDialog, view: View) {
            dialog.dismiss()
            dialog.listener?.onResult("0")
        }
    }
}
