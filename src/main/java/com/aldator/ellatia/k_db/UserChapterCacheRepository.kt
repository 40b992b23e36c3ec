/*
 * Passes a user's chapter cache records to and from the DAO, keyed by the user's numeric id and
 * the book or chapter.
 */
package com.aldator.ellatia.k_db

import com.aldator.ellatia.k_db.dao.UserChapterCacheDao
import com.aldator.ellatia.k_db.entity.UserChapterCache

class UserChapterCacheRepository(val dao: UserChapterCacheDao) {

    // Stores the record, replacing the user's stored record of the same chapter.
    fun insert(cache: UserChapterCache) {
        dao.insert(cache)
    }

    fun getBookCache(uid: Int) = dao.getBookCache(uid)

    fun getChapterList(uid: Int, bookId: Int) = dao.getChapterList(uid, bookId)

    fun delCacheForBookId(uid: Int, bookId: Int) {
        dao.delCacheForBookId(uid, bookId)
    }

    // Null when no chapter after lastChapterId waits for download.
    fun getNeedDownloadChater(uid: Int, bookId: Int, lastChapterId: Int) =
        dao.getNeedDownloadChater(uid, bookId, lastChapterId)

    /**
     * The only method that takes the id as text; it is parsed here, and text that is not a whole
     * number throws NumberFormatException.
     */
    fun getChapterIsDownload(uid: String, chapterId: Int) = dao.getChapterIsDownload(uid.toInt(), chapterId)
}
