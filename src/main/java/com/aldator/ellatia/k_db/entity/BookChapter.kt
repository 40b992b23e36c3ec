/*
 * Room entity for one chapter, keyed by id, which also decides from its coins and purchase flags
 * whether the user may read it. Java callers reach id and the flags as plain fields, with
 * hand-written accessors where a getter or setter is needed.
 */
package com.aldator.ellatia.k_db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A chapter of a book, as the server sends it and the local database keeps it. updated is when the
 * chapter last changed, in seconds; next_chapter_id is 0 on the last chapter; progress is where
 * reading stopped. is_buy and is_bookmark are 1 when the user bought or bookmarked the chapter.
 * isFree (the whole book is free) and isDownload (its text is on disk) are kept by the app.
 * content, the chapter's text, comes only with a single chapter and is not stored.
 */
@Entity
class BookChapter {
    // A field, with getId() beside it, since callers read it both ways.
    @JvmField @PrimaryKey
    var id: Int = 0

    var book_id: Int = 0
    var title: String = ""
    var coins: Int = 0
    @JvmField var is_buy: Int = 0
    @JvmField var is_bookmark: Int = 0
    var updated: Long = 0L
    var next_chapter_id: Int = 0
    var progress: Int = 0
    var isFree: Boolean = false
    var isDownload: Boolean = false

    // The text, sent only by CompositionEpisode.Information; a download keeps it in a file, not
    // in the database.
    @Ignore
    var content: String = ""

    fun getId(): Int = id

    fun set_is_bookmark(is_bookmark: Int) {
        this.is_bookmark = is_bookmark
    }

    /**
     * Any value but 1, 0 included, reads as not bookmarked.
     */
    val isAddBookmark: Boolean
        get() = is_bookmark == 1

    /**
     * A free book's chapters, chapters that cost nothing and bought chapters can be read.
     */
    val isCanRead: Boolean
        /**
         * Renamed for Java because its default name isCanRead() would clash with the function of
         * that name below.
         */
        @JvmName("canRead")
        get() = isFree || coins == 0 || is_buy == 1

    /**
     * Same result as canRead(); for example coins 10, is_buy 0 and isFree false give false, and
     * is_buy 1 makes it true.
     */
    fun isCanRead(): Boolean = isCanRead
}
