/*
 * Reads and writes the per-series auto-pay rows of the local Room database, keyed by clip_id.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.aldator.ellatia.k_entity.AutoPayVideoChapter;

@Dao
public interface AutoPayVideoChapterDao {

    /**
     * REPLACE overwrites the row with the same clip_id, so there is never more than one setting
     * per series.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AutoPayVideoChapter chapter);

    /**
     * Room returns null when no row has this clip_id.
     */
    @Query("SELECT * FROM AutoPayVideoChapter WHERE clip_id = :clipId")
    AutoPayVideoChapter findId(int clipId);

    @Delete
    void delete(AutoPayVideoChapter chapter);
}
