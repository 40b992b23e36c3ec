package com.aldator.ellatia.k_entity

/**
 * One book's auto-pay setting, a row of the local database. isAuto is 1 when locked chapters of
 * the book are bought without asking, 0 when not.
 */
class AutoPayChapter(
    var novel_id: Int = 0,
    open: Int = 0
) {
    var isAuto: Int = open
}
