/*
 * Inflates the reward layout into a CenterDialog and fills the coin line from coins when the view
 * is created.
 */
package dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dialog.CenterDialog
import com.aldator.ellatia.R

/**
 * Tells the user how many coins a check-in earned. The OK button closes it.
 */
class RewardDialog(context: Context?, var coins: Int) : CenterDialog(context) {

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_reward, null)
        // For 5 coins the text reads the congratulation string, then " 5 ", then the coin string.
        view.findViewById<TextView>(R.id.tv_coin).text =
            context.getString(R.string.congratulations_give_coins) + " " + coins + " " + context.getString(R.string.give_coins)
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        /**
         * Returns the shown dialog so the caller can dismiss it.
         */
        fun show(context: Context?, coins: Int): RewardDialog {
            val dialog = RewardDialog(context, coins)
            dialog.show()
            return dialog
        }
    }
}
