/*
 * Carries one chapter id, readable only through its getter since the field is private.
 */
package com.aldator.ellatia.k_entity

/**
 * Answer to App.Composition.PurchaseFinalEpisode: the last chapter bought of the book.
 */
class AutoPayLastChapterInfo {
    private var last_buy_chapter_id: Int = 0

    fun getLast_buy_chapter_id(): Int = last_buy_chapter_id
}
