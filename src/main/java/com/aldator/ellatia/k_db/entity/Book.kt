package com.aldator.ellatia.k_db.entity

/**
 * A book the user has opened or downloaded chapters of. lang_type is the language the book is
 * written in (2 English, 0 not known). isSelect marks it in the downloads' edit mode.
 */
class Book(
    var id: Int = 0,
    var name: String = "",
    lang_type: Int = 0
) {
    // A field, with getLang_type() beside it, since callers read it that way.
    @JvmField
    var lang_type: Int = lang_type

    var isSelect: Boolean = false

    fun getLang_type(): Int = lang_type
}
