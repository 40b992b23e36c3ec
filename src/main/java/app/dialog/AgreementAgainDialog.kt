/*
 * Shows a confirmation dialog that the user cannot cancel, with a confirm button and a cancel
 * button. The companion's show builds and displays it, and each button calls the optional
 * ConfirmListener before dismissing.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.R

class AgreementAgainDialog(context: Context?,
                                       private var listener: ConfirmListener?
) : CenterDialog(context) {

    override fun createView(): View {
        val dialogView = layoutInflater.inflate(R.layout.dialog_again_agreement, null)
        val tvSureAgain= dialogView.findViewById<TextView>(R.id.tv_sure_again)
        val tv_cancel = dialogView.findViewById<TextView>(R.id.tv_cancel)

        tvSureAgain.setOnClickListener { onConfirmClicked(this, it) }
        tv_cancel.setOnClickListener { onCancelClicked(this, it) }


        return dialogView
    }

    companion object {

        fun show(context: Context?,listener: ConfirmListener?): AgreementAgainDialog {
            val current =
                AgreementAgainDialog(context, listener)
            // Turns off closing by the back key, so the user closes the dialog through one of the
            // two buttons.
            current.setCancelable(false)

            current.show()

            return current
        }

        /**
         * The listener is called before dismiss. A null listener skips the call but the dialog
         * still closes.
         */
        private fun onConfirmClicked(dialog: AgreementAgainDialog,view: View) {
            dialog.listener?.onConfirm()
            dialog.dismiss()
        }

        private fun onCancelClicked(dialog: AgreementAgainDialog, view: View) {
            dialog.listener?.onCancel()
            dialog.dismiss()

        }
    }

}
