/*
 * Holds the end-of-book state and related novels; over_info and relevant_book may both be null and
 * need checking.
 */
package com.aldator.ellatia.k_entity

/**
 * Shown after the last chapter of a book: the book's state (over_info) and related books.
 */
class SimilarInfo {
    var over_info: OverInfo? = null
    var relevant_book: List<NovelInfo>? = null

    /**
     * finish is 2 when the book is finished; bookshelf is 1 when it is on the user's bookshelf.
     */
    class OverInfo {
        var finish: Int = 0
        var bookshelf: Int = 0
    }
}
