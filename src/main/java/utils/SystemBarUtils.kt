/*
 * Controls the bars through the AndroidX insets controller of the activity's window.
 * hideSystemBars hides the status and navigation bars together, while each show method brings back
 * only its own bar, so showing one leaves the other hidden.
 */
package utils

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides and shows an activity's status and navigation bars.
 */
object SystemBarUtils {

    /** Both bars hide; a swipe from the edge shows them for a while. */
    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // Set before hiding, so an edge swipe reveals the bars only for a while instead of
        // restoring them.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    @JvmStatic
    fun showStatusBar(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.statusBars())
    }

    @JvmStatic
    fun showNavigationBar(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.navigationBars())
    }
}
