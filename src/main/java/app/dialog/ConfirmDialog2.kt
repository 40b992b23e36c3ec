/*
 * Shows a two-button confirmation dialog that forwards a tap on the left or right text to the
 * first or second action of a DualActionListener. The dialog closes after the listener is called.
 * While the listener property is null, taps do nothing and the dialog stays open.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.R

class ConfirmDialog2(context: Context?, listener: DualActionListener) : CenterDialog(context){

    /**
     * Kept as a mutable nullable property so a caller can clear it; the click handlers check it at
     * tap time, not at creation.
     */
    var listener: DualActionListener? = listener

    override fun createView(): View {
        val inflate = layoutInflater.inflate(R.layout.dialog_download_book, null)
        inflate.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            if(listener!=null){
                // The listener runs before dismiss, so its action happens while the dialog is
                // still showing.
                listener!!.onFirstAction()
                dismiss()
            }
        }
        inflate.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            if(listener!=null){
                listener!!.onSecondAction()
                dismiss()
            }
        }
        return inflate
    }

    companion object{
        fun show(context: Context?,listener: DualActionListener):ConfirmDialog2{
            val confirmDialog2 = ConfirmDialog2(context,listener)
            confirmDialog2.show()
            return confirmDialog2
        }
    }
}
