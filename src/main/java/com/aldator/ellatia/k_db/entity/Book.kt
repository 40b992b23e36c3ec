package com.aldator.ellatia.k_db.entity

/**
 * A book the user has downloaded chapters of. isSelect marks it in the downloads' edit mode.
 */
class Book(
    var id: Int = 0,
    var name: String = ""
) {
    var isSelect: Boolean = false
}
