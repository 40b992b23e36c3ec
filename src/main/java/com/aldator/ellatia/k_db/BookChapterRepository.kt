/*
 * Passes every call straight to the chapter DAO and keeps no cache, so each read goes to the
 * database.
 */
package com.aldator.ellatia.k_db

import com.aldator.ellatia.k_db.dao.BookChapterDao
import com.aldator.ellatia.k_db.entity.BookChapter

class BookChapterRepository(val dao: BookChapterDao) {

    // Null when the chapter was never stored.
    fun getChapter(chapterId: Int) = dao.getChapter(chapterId)

    // Null unless a stored chapter has both this id and this updated value.
    fun getChapter(chapterId: Int, updated: Long) = dao.getChapter(chapterId, updated)

    // Stores the chapter, replacing the stored one with the same id.
    fun updateChapter(chapter: BookChapter) {
        dao.updateChapter(chapter)
    }

    /**
     * Every stored chapter of the book, as the DAO returns them.
     */
    fun allChapter(bookId: Int) = dao.allChapter(bookId)
}
