/*
 * A View extension that debounces taps by elapsed time.
 */
package app.book

import android.os.SystemClock
import android.view.View

/** Clicks that come within this many milliseconds of the last handled one are dropped. */
private const val SAFE_CLICK_INTERVAL = 500L

/**
 * Sets a click listener that ignores repeated taps: after a handled click, further clicks within
 * [SAFE_CLICK_INTERVAL] ms do nothing.
 */
fun View.setOnSafeClick(action: (View) -> Unit) {
    // Each call keeps its own timestamp, and dropped taps leave it unchanged, so taps at 1000,
    // 1300 and 1600 ms act at 1000 and 1600.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            action(view)
        }
    }
}
