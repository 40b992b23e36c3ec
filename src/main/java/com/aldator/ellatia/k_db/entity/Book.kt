/*
 * Room entity for a stored book, keyed by id, as built by NovelDetailInfo.getBook().
 */
package com.aldator.ellatia.k_db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A book the user has opened or downloaded chapters of. lang_type is the language the book is
 * written in (2 English, 0 not known). isSelect marks it in the downloads' edit mode.
 */
@Entity
class Book(
    @PrimaryKey var id: Int = 0,
    var name: String = "",
    lang_type: Int = 0
) {
    // A field, with getLang_type() beside it, since callers read it that way.
    @JvmField
    var lang_type: Int = lang_type

    /**
     * Not a column, so a book loaded from the database starts unselected.
     */
    @Ignore var isSelect: Boolean = false

    fun getLang_type(): Int = lang_type
}
