package util

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Screen helpers.
 */
object ScreenUtils {

    /** Lays the screen out under a transparent status bar, with dark status icons when [darkIcons]. */
    @JvmStatic
    fun setImmersive(activity: Activity, darkIcons: Boolean) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                (if (darkIcons) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)
    }
}
