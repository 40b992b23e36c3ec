package com.aldator.ellatia.k_entity

/**
 * One bookmark of a book: the chapter's title, a line of text where the mark was set, and when.
 */
class BookmarkInfo {
    var chapter_title: String = ""
    var summary: String = ""
    var time: String = ""
}
