/*
 * Changes the brightness of one activity's window only, by editing the window's layout attributes
 * and setting them back.
 */
package brightness

import android.app.Activity
import android.view.WindowManager

/**
 * The brightness of one activity's window.
 */
object BrightnessUtils {

    /** brightness is 0..255. */
    @JvmStatic
    fun setBrightness(activity: Activity, brightness: Int) {
        val attributes = activity.window.attributes
        // Float division maps 0..255 onto 0..1, so 128 gives about 0.50; integer division would
        // give 0 for every value below 255.
        attributes.screenBrightness = brightness / 255f
        activity.window.attributes = attributes
    }

    /** The window follows the system brightness again. */
    @JvmStatic
    fun setDefaultBrightness(activity: Activity) {
        val attributes = activity.window.attributes
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        activity.window.attributes = attributes
    }
}
