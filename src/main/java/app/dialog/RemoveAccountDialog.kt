/*
 * Shows an account-deletion confirmation whose delete button stays inactive during a three-second
 * countdown. A CountDownTimer rewrites the button text with the remaining seconds on each tick.
 * When the timer finishes, it sets the plain confirm string and a grey color. The delete click
 * acts only when the button text exactly equals that plain string, so it works only after the
 * countdown. Cancel notifies the listener, stops the timer and closes the dialog.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R

class RemoveAccountDialog(context: Context?, private var listener: ConfirmListener?) : CenterDialog(context) {
    /**
     * Decremented once per tick; it is a separate counter rather than derived from
     * millisUntilFinished, so the text starts at 3s and counts down by one per tick.
     */
    var secondsLeft = 3
    var countDownTimer: CountDownTimer?=null
    override fun createView(): View {
        val inflate = layoutInflater.inflate(R.layout.dialog_remove_account, null)
        inflate.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
           listener?.onCancel()
            countDownTimer?.cancel()
            dismiss()
        }
        val tvRemoveAccount = inflate.findViewById<TextView>(R.id.tv_remove_account)
        val resources = MyApplication.getInstance().activityResources
        tvRemoveAccount.setOnClickListener {
            // The text match is the gate: during the countdown the label ends with "(Ns)", fails
            // this equality, and the tap is ignored.
            if(listener!=null&&tvRemoveAccount.text==resources.getString(R.string.sure_delete_account)){
                listener!!.onConfirm()
            }
            // Kept separate from the listener check so the dialog still closes after the countdown
            // even when no listener was given.
            if(tvRemoveAccount.text==resources.getString(R.string.sure_delete_account)){
                dismiss()
            }

        }
        // 3000 ms total with 1000 ms ticks; the first tick shows "(3s)", and onFinish replaces the
        // label with the unsuffixed string.
        countDownTimer=object :CountDownTimer(3000,1000){
            override fun onTick(millisUntilFinished: Long) {
             inflate.findViewById<TextView>(R.id.tv_remove_account).text=resources.getString(R.string.sure_delete_account)+"("+secondsLeft+"s)"
                secondsLeft--
            }

            override fun onFinish() {
                inflate.findViewById<TextView>(R.id.tv_remove_account).text=resources.getString(R.string.sure_delete_account)
                inflate.findViewById<TextView>(R.id.tv_remove_account).setTextColor(Color.parseColor("#666666"))
            }

        }
        countDownTimer!!.start()
        return inflate
    }

    companion object {
        fun show(context: Context?,listener: ConfirmListener?): RemoveAccountDialog {
            val removeAccountDialog = RemoveAccountDialog(context,listener)
            removeAccountDialog.setCancelable(false)
            removeAccountDialog.show()
            return removeAccountDialog
        }
    }
}
