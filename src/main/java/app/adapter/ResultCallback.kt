package app.adapter

import java.util.HashMap

/**
 * Receives the result map computed for one index range.
 */
interface ResultCallback {
    fun onRangeResult(startIndex: Int, endIndex: Int, result: HashMap<Int, Int>)
}
