/*
 * Declares an empty Room DAO with no queries or writes.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;

@Dao
public interface OrderDao {
}
