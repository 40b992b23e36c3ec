/*
 * Writes debug-level log lines under the tag CommonUtils.
 */
package util

import android.util.Log

/**
 * Small helpers of the search screens: a debug log.
 */
object CommonUtils {

    private const val TAG = "CommonUtils"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
