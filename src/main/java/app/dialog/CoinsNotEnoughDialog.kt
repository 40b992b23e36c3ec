/*
 * Shows the book-coins-shortage dialog, which the user cannot cancel, and logs an exposure event
 * each time it is shown. The companion keeps the instance from the latest show call in current, so
 * other code can close it through dismissCurrent. Cancel notifies the listener and closes the
 * dialog, while pay only notifies it.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R

/**
 * 书币不足弹窗
 */
class CoinsNotEnoughDialog(context: Context?,
                           listener: ConfirmListener) : CenterDialog(context) {

    var listener: ConfirmListener? = listener

    override fun createView(): View {
        val dialogView = layoutInflater.inflate(R.layout.dialog_coins_not_enough, null)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_account_cancel)
        val tvPay = dialogView.findViewById<TextView>(R.id.tv_pay)
        tvCancel.setOnClickListener { onCancelClicked(this, it) }
        tvPay.setOnClickListener { onPayClicked(this, it) }

        return dialogView
    }

    companion object {
        /**
         * Overwritten by every show call. dismissCurrent acts on whatever instance it holds.
         */
        var current: CoinsNotEnoughDialog? = null

        fun show(context: Context?, listener: ConfirmListener): CoinsNotEnoughDialog {
            MyApplication.tracker.logEvent("书币不足弹窗曝光")
            current = CoinsNotEnoughDialog(context, listener)
            current!!.setCancelable(false)
            current!!.show()
            return current!!
        }

        private fun onCancelClicked(dialog: CoinsNotEnoughDialog, view: View) {

            dialog.listener?.onCancel()
            dialog.dismiss()
        }
        /**
         * Does not dismiss, so the dialog stays up after pay until something calls dismiss or
         * dismissCurrent.
         */
        private fun onPayClicked(dialog: CoinsNotEnoughDialog, view: View) {
            dialog.listener?.onConfirm()
        }

        fun dismissCurrent() {
            current?.dismiss()
        }
    }

}
