/*
 * Passes writes straight to the DAO. A lookup with no stored row returns a new AutoPayVideoChapter
 * with 0 as its second value, and that object is not stored.
 */
package com.aldator.ellatia.k_db

import com.aldator.ellatia.k_db.dao.AutoPayVideoChapterDao
import com.aldator.ellatia.k_entity.AutoPayVideoChapter

/** The auto-pay setting of each drama; a drama without a stored row has auto-pay off. */
class AutoPayVideoChapterRepository(val dao: AutoPayVideoChapterDao) {

    fun insert(chapter: AutoPayVideoChapter) {
        dao.insert(chapter)
    }

    fun findId(videoId: Int): AutoPayVideoChapter = dao.findId(videoId) ?: AutoPayVideoChapter(videoId, 0)

    fun delete(chapter: AutoPayVideoChapter) {
        dao.delete(chapter)
    }
}
