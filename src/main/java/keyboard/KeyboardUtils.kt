/*
 * Wraps InputMethodManager. Hiding goes through a view's window token, and the context overload
 * finds that view from the activity.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    /** Hides the keyboard that [view] holds. */
    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of the screen [context] belongs to; any other context does nothing. */
    @JvmStatic
    fun hideSoftInput(context: Context?) {
        val activity = context as? Activity ?: return
        // With nothing focused, the decor view gives the token of the same window.
        hideSoftInput(activity.currentFocus ?: activity.window.decorView)
    }

    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun showSoftInput(view: View) {
        // Focus comes first, because the input method opens only for a focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as one the user did not make directly.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
