/*
 * Converts between dp and px with the display density, adding 0.5 before truncating so the result
 * rounds to the nearest integer. For example, 10 dp at density 2.75 gives 28.
 */
package app.book

import android.content.Context

class DimenUtils {

    companion object {

        // dp 转 px 的方法
        fun dpToPx(context: Context, dpValue: Int): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue.toFloat() * scale + 0.5f).toInt()
        }

        // px 转 dp 的方法
        fun pxToDp(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }
    }


}
