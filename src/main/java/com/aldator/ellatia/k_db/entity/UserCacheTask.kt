package com.aldator.ellatia.k_db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A page of a book's chapter list that a download has asked for. id is given by the database.
 */
@Entity
class UserCacheTask(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var userId: Int = 0,
    var bookId: Int = 0,
    var page: Int = 0
)
