/*
 * Holds one episode and works out whether the user may watch it; being Serializable it can go into
 * a Bundle. The stored isCanWatch flag is only one input: reading it also yields true for coins 0
 * or is_buy 1, so setting it false never locks such an episode.
 */
package com.aldator.ellatia.k_db.entity

import java.io.Serializable

/**
 * An episode of a series. source_path is the address of its video. _is_vip is the VIP type that
 * unlocks it (0 none); is_buy is 1 once the user bought it.
 */
class VideoChapter : Serializable {
    var id: Int = 0
    var video_id: Int = 0
    var title: String = ""
    var source_path: String = ""
    var coins: Int = 0
    var _is_vip: Int = 0
    var is_buy: Int = 0

    /**
     * A Java-style setter for is_buy; setting 1 makes isCanWatch read true.
     */
    fun set_is_buy(is_buy: Int) {
        this.is_buy = is_buy
    }

    /**
     * Episodes the server lets the user watch (free with the user's VIP), episodes that cost
     * nothing and bought episodes can be watched.
     */
    var isCanWatch: Boolean = false
        get() = field || coins == 0 || is_buy == 1
}
