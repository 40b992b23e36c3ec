/*
 * Holds one bookmark's fields, with time kept as text and not parsed.
 */
package com.aldator.ellatia.k_entity

/**
 * One bookmark of a book (id), in chapter chapter_id: the chapter's title, a line of text where the
 * mark was set, and when.
 */
class BookmarkInfo {
    var id: Int = 0
    var chapter_id: Int = 0
    var chapter_title: String = ""
    var summary: String = ""
    var time: String = ""
}
