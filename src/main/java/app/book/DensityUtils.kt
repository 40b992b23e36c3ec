package app.book

import android.content.Context

class DensityUtils {

    companion object {
        // 将 dp 转换为 px
        fun dpToPx(context: Context, dp: Float): Int {
            // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
            // density 2.75 is 27.5, which gives 28.
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        // 将 px 转换为 dp
        fun pxToDp(context: Context, px: Int): Int {
            // Adding 0.5 rounds positive values to the nearest dp. Negative inputs do not round
            // symmetrically.
            return (px / context.resources.displayMetrics.density + 0.5).toInt()
        }
    }

}
