/*
 * Stores books in the local Room database and reads one back by id.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.aldator.ellatia.k_db.entity.Book;

@Dao
public interface BookDao {

    /**
     * REPLACE overwrites a stored book with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Book book);

    @Query("SELECT * FROM Book WHERE id = :id")
    Book getBook(int id);
}
