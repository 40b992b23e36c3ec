package util

import android.content.Context
import android.util.Log
import app.book.DensityUtils

/**
 * Small helpers of the search screens: dp to px and a debug log.
 */
object CommonUtils {

    private const val TAG = "CommonUtils"

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
