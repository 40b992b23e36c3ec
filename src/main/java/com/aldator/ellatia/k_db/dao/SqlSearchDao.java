/*
 * Stores search keywords in Room and lists them newest first.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import search.SqlSearchEntity;

@Dao
public interface SqlSearchDao {

    // Replacing gives a repeated keyword a new rowid, so it sorts as the newest.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SqlSearchEntity data);

    /**
     * Largest rowid first, so the latest insert leads; the Flow emits again after every change,
     * deleteAll included.
     */
    @Query("SELECT * FROM SqlSearchEntity ORDER BY rowid DESC")
    Flow<List<SqlSearchEntity>> getAll();

    @Query("DELETE FROM SqlSearchEntity")
    void deleteAll();
}
