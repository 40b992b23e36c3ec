/*
 * Shows the app update prompt in one of two modes chosen by rescissible. In the forced mode only
 * the update button shows and the dialog cannot be cancelled. In the optional mode a later button
 * also shows. Tapping update opens the official web page in AuthorWebActivity when
 * google_forced_Jump is 1. For any other value it opens the app's Play Store listing if the store
 * package is installed, and otherwise shows a toast.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.aldator.ellatia.AuthorWebActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import toast.ToastUtils

class UpdateDialog(
    context: Context?,
    val rescissible: Boolean,
    val google_forced_Jump: Int
) : CenterDialog(context) {
    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.update_dialog_layout, null)
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)
        // rescissible set to true selects the forced mode: the later button is gone, the right
        // label reads as a forced update, and back presses cannot close the dialog.
        if (rescissible) {
            tvLeft.visibility = View.GONE
            tvRight.text = context.getString(R.string.force_update)
            setCancelable(false)
        } else {
            tvLeft.visibility = View.VISIBLE
            tvRight.text = context.getString(R.string.update)
            setCancelable(true)
        }
        tvLeft.setOnClickListener { onLaterClicked(this, it) }
        tvRight.setOnClickListener { onUpdateClicked(this, it) }
        return view
    }

    fun openGooglePlay(context: Context, googlePlay: String = "com.android.vending") {
        try {
            // Restricting the intent to the googlePlay package keeps the link in the store app.
            // NEW_TASK lets a non-activity context start it. Any failure, such as no matching
            // activity, appears as a toast with the exception message.
            val uri =
                Uri.parse("market://details?id=com.aldator.ellatia")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(googlePlay)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (ex: Exception) {
            ToastUtils.show(ex.message)
        }
    }

    companion object {
        fun show(context: Context?, rescissible: Boolean, google_forced_Jump: Int): UpdateDialog {
            val current = UpdateDialog(context, rescissible, google_forced_Jump)
            current.show()
            return current
        }

        /**
         * Only reachable in optional mode, since the later button is hidden otherwise.
         */
        private fun onLaterClicked(dialog: UpdateDialog, view: View) {
            dialog.dismiss()
        }

        private fun onUpdateClicked(dialog: UpdateDialog, view: View) {
            // Only the value 1 selects the web page, and this branch never exits the process.
            if (dialog.google_forced_Jump == 1) {
                AuthorWebActivity.start(
                    dialog.context,
                    MyApplication.getInstance().activityResources.getString(R.string.Heat_Noevl_Official_website),
                    "https://www.official-site.example",
                    true
                )
            } else {
                if (MyApplication.packageChecker().isInstalled("com.android.vending")) {
                    dialog.openGooglePlay(dialog.context)
                    // In forced mode the process is terminated right after the store is launched.
                    // In optional mode the dialog stays open.
                    if (dialog.rescissible) {
                        System.exit(0)
                    }
                } else {
                    ToastUtils.show(dialog.context.getResources()
                        .getString(R.string.not_installed_google_play))
                }
            }
        }
    }
}
