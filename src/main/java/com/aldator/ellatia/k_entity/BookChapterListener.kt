/*
 * Callback for a chapter list being stored; implementations must treat a null bean as the end.
 */
package com.aldator.ellatia.k_entity

import com.aldator.ellatia.k_db.entity.BookChapter

/**
 * Gets each chapter of a list as it is stored, then null once the whole list is done.
 */
interface BookChapterListener {
    fun bookChapter(bean: BookChapter?)
}
