/*
 * Reads and writes the per-book auto-pay rows of the local Room database, keyed by novel_id.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.aldator.ellatia.k_entity.AutoPayChapter;

@Dao
public interface AutoPayChapterDao {

    /**
     * REPLACE overwrites the row with the same novel_id, so switching auto-pay on or off is one
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AutoPayChapter chapter);

    @Query("SELECT * FROM AutoPayChapter WHERE novel_id = :novelId")
    AutoPayChapter findId(int novelId);

    @Delete
    void delete(AutoPayChapter chapter);
}
