package app.adapter

import java.util.HashMap

/**
 * Reports a selection change: the row count the sender goes by, the selected count and the map of
 * selected ids.
 */
interface ResultCallback {
    fun onRangeResult(total: Int, selectedCount: Int, selectedIds: HashMap<Int, Int>)
}
