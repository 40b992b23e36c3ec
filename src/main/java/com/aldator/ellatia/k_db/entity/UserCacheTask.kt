package com.aldator.ellatia.k_db.entity

/**
 * A page of a book's chapter list that a download has asked for. id is given by the database.
 */
class UserCacheTask(
    var id: Int? = null,
    var userId: Int = 0,
    var bookId: Int = 0,
    var page: Int = 0
)
