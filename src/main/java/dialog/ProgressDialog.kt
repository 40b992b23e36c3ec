/*
 * Builds a dialog in code from a vertical, centered layout with a spinner over a message view;
 * instances come only from create(), because the constructor is private.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A modal spinner with an optional message.
 */
class ProgressDialog private constructor(context: Context) : Dialog(context) {

    private val message = TextView(context)

    init {
        // Back and outside taps do not close it, so the caller must dismiss it.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Padding is in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(message)
        })
    }

    /** Shows the dialog with [text] under the spinner; an empty text shows the spinner alone. */
    fun showMessage(text: String) {
        message.text = text
        message.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        show()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): ProgressDialog = ProgressDialog(context)
    }
}
