/*
 * Shows a centered treasure-box dialog with a coin amount and a claim button whose look depends on
 * whether the reward can still be claimed. Building the view also writes a false first-gift flag
 * to the key-value store under a user-specific key. Only in the GET state does the claim button
 * call the ValueCallback with the type and close the dialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import app.settings.UserManager
import storage.KeyValueStore

/**
 * 开宝箱弹窗
 */
class OpenBoxDialog(
    context: Context?,
    var type: Int,
    var coins: Int,
    listener: ValueCallback
) : CenterDialog(context) {

    var listener: ValueCallback? = listener

    companion object {
        /**
         * These are the type values that createView and onGetClick compare against.
         */
        const val GET = 0 // 领取
        const val GETED = 1 // 已领取

        fun show(
            context: Context?,
            type: Int,
            coins: Int,
            listener: ValueCallback
        ): OpenBoxDialog {
            val dialog = OpenBoxDialog(context, type, coins, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_open_box, null)
        // 0 待领取 1 已领取
        val keyPrefix = UserManager.getKeyPrefix()
        // The key carries the user's prefix, so the flag is stored separately for each account,
        // and it is written every time the view is built.
        KeyValueStore.mmkv.putBoolean(keyPrefix + "first_gift", false)
        val tv_get_gift: TextView = view.findViewById(R.id.tv_get_gift)
        val res = MyApplication.instance.activityResources
        when (type) {
            GET -> {
                tv_get_gift.setBackgroundResource(R.drawable.shape_rect_gift_gradual_15)
                tv_get_gift.text = res.getString(R.string.now_get)
            }
            GETED -> {
                tv_get_gift.setBackgroundResource(R.drawable.shape_rect_ffa851_15)
                tv_get_gift.text = res.getString(R.string.geted)
            }
        }
        val coins_num: TextView = view.findViewById(R.id.coins_num)
        // A trailing space is appended after the coin number.
        coins_num.text = "$coins "
        tv_get_gift.setOnClickListener {
            onGetClick(it)
        }

        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            onCloseClick(it)
        }
        return view
    }


    private fun onGetClick(view: View) {
        // In the GETED state the button does nothing. When the dialog is opened through show, back
        // press is disabled, so only the close icon dismisses it.
        if (type == GET) {
            listener?.onValueChanged(type)
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
