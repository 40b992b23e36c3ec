/*
 * Passes task inserts and the removal of a user's tasks for one book straight to the DAO.
 */
package com.aldator.ellatia.k_db

import com.aldator.ellatia.k_db.dao.UserCacheTaskDao
import com.aldator.ellatia.k_db.entity.UserCacheTask

class UserCacheTaskRepository(val dao: UserCacheTaskDao) {

    fun insert(task: UserCacheTask) {
        dao.insert(task)
    }

    // Removes the user's page tasks of the book.
    fun del(uid: Int, bookId: Int) {
        dao.del(uid, bookId)
    }
}
