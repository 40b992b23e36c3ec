package util

import android.app.Activity
import android.content.res.Resources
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

    /** px in dp of the screen's density, rounded. */
    @JvmStatic
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The status bar's height in px, 0 where the system has none. */
    @JvmStatic
    fun getStatusBarHeight(): Int = systemDimen("status_bar_height")

    /** The navigation bar's height in px, 0 where the system has none. */
    @JvmStatic
    fun getNavigationBarHeight(): Int = systemDimen("navigation_bar_height")

    private fun systemDimen(name: String): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
