/*
 * Caches chapters in the local Room database and reads them back by id or by book.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.aldator.ellatia.k_db.entity.BookChapter;

import java.util.List;

@Dao
public interface BookChapterDao {

    /**
     * Null when the chapter is not stored.
     */
    @Query("SELECT * FROM BookChapter WHERE id = :id")
    BookChapter getChapter(int id);

    /**
     * Matches only when the stored copy carries the same updated stamp, so null means the chapter
     * is missing or stored with a different updated value.
     */
    @Query("SELECT * FROM BookChapter WHERE id = :id AND updated = :updated")
    BookChapter getChapter(int id, long updated);

    /**
     * An insert with REPLACE, so it also adds a chapter not stored yet.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateChapter(BookChapter chapter);

    @Query("SELECT * FROM BookChapter WHERE book_id = :bookId ORDER BY id")
    List<BookChapter> allChapter(int bookId);
}
