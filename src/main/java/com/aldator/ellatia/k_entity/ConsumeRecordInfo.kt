/*
 * Holds one coins-spent row; created_at is text and is not parsed here.
 */
package com.aldator.ellatia.k_entity

/**
 * A row of the coins-spent history: the chapter bought, its coins and when.
 */
class ConsumeRecordInfo {
    var chapter_title: String = ""
    var coins: Int = 0
    var created_at: String = ""
}
