/*
 * Shows a non-cancelable reward dialog that plays the frame animation set as the box image's
 * background. Its message is built as the congratulations string, a space, the coin amount, a
 * space, and the give-coins string. The close button stops the animation and dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aldator.ellatia.R

class RechargeOpenBoxDialog(context: Context?,var coin:String) : CenterDialog(context) {
    override fun createView(): View {
        val inflate = layoutInflater.inflate(R.layout.dialog_recharge_open_box, null)
        val openBox = inflate.findViewById<ImageView>(R.id.img_open_box)
        inflate.findViewById<TextView>(R.id.tv_coin).text=context.getString(R.string.congratulations_give_coins)+ " "+coin+ " "+context.getString(R.string.give_coins)
        // Casting the background requires the layout to give img_open_box an AnimationDrawable
        // background; any other drawable throws ClassCastException here.
        val animation=openBox.background as AnimationDrawable
        animation.start()
        inflate.findViewById<ImageView>(R.id.close).setOnClickListener {
            // Stopping the animation before dismiss keeps the frames from continuing to run after
            // the dialog is closed.
            animation.stop()
            dismiss()
        }
        return inflate
    }

    companion object{
        /**
         * setCancelable(false) blocks the back key, so the close icon is the way out.
         */
        fun show(context: Context?,coin: String):RechargeOpenBoxDialog{

            val firstRechargeDialog=RechargeOpenBoxDialog(context,coin)
            firstRechargeDialog.setCancelable(false)
            firstRechargeDialog.show()
            return firstRechargeDialog
        }
    }

}
