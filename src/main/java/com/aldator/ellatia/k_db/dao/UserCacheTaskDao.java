/*
 * Records and clears the chapter-list pages a user's book download has asked for.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.aldator.ellatia.k_db.entity.UserCacheTask;

@Dao
public interface UserCacheTaskDao {

    /**
     * No conflict strategy, but a null id is generated by the database, so each call adds a row.
     */
    @Insert
    void insert(UserCacheTask task);

    @Query("DELETE FROM UserCacheTask WHERE userId = :uid AND bookId = :bookId")
    void del(int uid, int bookId);
}
