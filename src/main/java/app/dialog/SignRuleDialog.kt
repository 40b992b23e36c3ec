/*
 * Shows a non-cancelable dialog of sign-in rules whose only exit is the OK button, which dismisses
 * it.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.R

class SignRuleDialog(context: Context?) : CenterDialog(context){
    override fun createView(): View {
        val inflate = layoutInflater.inflate(R.layout.dialog_sign_rule, null)
        inflate.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
        return inflate
    }

    companion object{
        /**
         * setCancelable(false) disables the back key, so the dialog stays until tv_ok is tapped.
         */
        fun show(context: Context?):SignRuleDialog{
            val bookSignSuccessDialog =SignRuleDialog(context)
            bookSignSuccessDialog.setCancelable(false)
            bookSignSuccessDialog.show()
            return bookSignSuccessDialog
        }
    }
}
