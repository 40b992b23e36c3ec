/*
 * Shows a fixed explanation dialog from a layout whose tv_right view closes it. create makes it
 * non-cancelable and shows it, so that view is the only close path wired here.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.R

class AutoPayExplainDialog(context: Context?) : CenterDialog(context) {
    override fun createView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_auto_pay_explain, null)
        view.findViewById<TextView>(R.id.tv_right).setOnClickListener { onCloseClick(this, it) }
        return view
    }


    companion object Factory {

        fun create(
            context: Context?
        ): AutoPayExplainDialog {
            val dialog = AutoPayExplainDialog(context)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }

        /**
         * Dismissing is the only action, and nothing is reported back to the caller.
         */
        private fun onCloseClick(dialog: AutoPayExplainDialog, view: View) {
            dialog.dismiss()
        }
    }
}
