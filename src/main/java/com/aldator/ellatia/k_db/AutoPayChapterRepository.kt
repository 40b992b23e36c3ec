/*
 * Passes writes straight to the DAO. A lookup with no stored row returns a new AutoPayChapter with
 * 0 as its second value, and that object is not stored.
 */
package com.aldator.ellatia.k_db

import com.aldator.ellatia.k_db.dao.AutoPayChapterDao
import com.aldator.ellatia.k_entity.AutoPayChapter

/** The auto-pay setting of each novel; a novel without a stored row has auto-pay off. */
class AutoPayChapterRepository(val dao: AutoPayChapterDao) {

    fun insert(chapter: AutoPayChapter) {
        dao.insert(chapter)
    }

    fun findId(novelId: Int): AutoPayChapter = dao.findId(novelId) ?: AutoPayChapter(novelId, 0)

    fun delete(chapter: AutoPayChapter) {
        dao.delete(chapter)
    }
}
