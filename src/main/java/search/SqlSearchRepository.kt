/*
 * Passes search-history reads and writes straight to the DAO; all is taken from it once, when the
 * repository is created.
 */
package search

import com.aldator.ellatia.k_db.dao.SqlSearchDao
import kotlinx.coroutines.flow.Flow

class SqlSearchRepository(private val dao: SqlSearchDao) {

    // Newest keyword first.
    val all: Flow<List<SqlSearchEntity>> = dao.getAll()

    fun insert(data: SqlSearchEntity) {
        dao.insert(data)
    }

    fun deleteAll() {
        dao.deleteAll()
    }
}
