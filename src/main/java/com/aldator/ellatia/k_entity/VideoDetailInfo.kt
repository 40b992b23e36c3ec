/*
 * Holds a series' header; the follow flag is private and read through is_videoshelf().
 */
package com.aldator.ellatia.k_entity

/**
 * A series' header: name, cover, and whether it is on the user's follow list (1) or not.
 */
class VideoDetailInfo {
    var name: String = ""
    var thumb: String = ""
    private var is_videoshelf: Int = 0

    fun is_videoshelf(): Int = is_videoshelf
}
