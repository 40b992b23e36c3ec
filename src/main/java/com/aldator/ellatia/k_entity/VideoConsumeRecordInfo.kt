/*
 * Holds one episode-spending history row; created_at stays as text.
 */
package com.aldator.ellatia.k_entity

/**
 * A row of the coins-spent-on-episodes history: the series, the coins and when.
 */
class VideoConsumeRecordInfo {
    var video_name: String = ""
    var coins: Int = 0
    var created_at: String = ""
}
