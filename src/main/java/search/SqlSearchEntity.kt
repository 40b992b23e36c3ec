package search

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One search keyword in the local history; searching the same keyword again stores it anew, as the
 * newest.
 */
@Entity
class SqlSearchEntity(
    @PrimaryKey
    val keyword: String
)
