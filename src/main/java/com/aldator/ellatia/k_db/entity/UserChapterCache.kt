package com.aldator.ellatia.k_db.entity

/**
 * A chapter in a user's downloads. status is 0 while the chapter waits to be downloaded, 1 once
 * its text is on disk, 2 when the user may not read it and so it is not downloaded.
 */
class UserChapterCache(
    var userId: Int = 0,
    var bookId: Int = 0,
    var chapterId: Int = 0,
    var status: Int = 0
) {
    companion object {
        /**
         * The row for the given user's download of chapter.
         */
        fun copy(userId: Int, chapter: BookChapter, status: Int): UserChapterCache =
            UserChapterCache(userId, chapter.book_id, chapter.id, status)
    }
}
