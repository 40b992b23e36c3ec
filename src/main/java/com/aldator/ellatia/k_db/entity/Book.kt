package com.aldator.ellatia.k_db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A book the user has downloaded chapters of. isSelect marks it in the downloads' edit mode.
 */
@Entity
class Book(
    @PrimaryKey var id: Int = 0,
    var name: String = ""
) {
    @Ignore var isSelect: Boolean = false
}
