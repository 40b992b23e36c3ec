/*
 * Tracks download state per user and chapter in Room: which books and chapters are done, which
 * chapter to fetch next, and whether one chapter is on disk. The next-chapter lookup walks pending
 * rows by chapterId; with pending chapters 5, 7 and 9, asking for the one after 5 gives 7, and
 * after 9 gives null.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.aldator.ellatia.k_db.entity.Book;
import com.aldator.ellatia.k_db.entity.BookChapter;
import com.aldator.ellatia.k_db.entity.UserChapterCache;

import java.util.List;

/** A user's download record per chapter: status 0 still to download, 1 downloaded, 2 not readable. */
@Dao
public interface UserChapterCacheDao {

    /**
     * The key is userId and chapterId, so a second insert for the same chapter replaces its
     * status, for example from 0 to 1, instead of adding a row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserChapterCache cache);

    // The books the user has downloaded chapters of.
    @Query("SELECT * FROM Book WHERE id IN (SELECT bookId FROM UserChapterCache WHERE userId = :uid AND status = 1)")
    List<Book> getBookCache(int uid);

    // The book's downloaded chapters, in chapter order.
    @Query("SELECT BookChapter.* FROM BookChapter JOIN UserChapterCache ON UserChapterCache.chapterId = BookChapter.id"
            + " WHERE UserChapterCache.userId = :uid AND UserChapterCache.bookId = :bookId AND UserChapterCache.status = 1"
            + " ORDER BY BookChapter.id")
    List<BookChapter> getChapterList(int uid, int bookId);

    /**
     * Clears every status, pending and downloaded alike, for that user's book.
     */
    @Query("DELETE FROM UserChapterCache WHERE userId = :uid AND bookId = :bookId")
    void delCacheForBookId(int uid, int bookId);

    // The next chapter after the one with id lastChapterId that still waits for download.
    @Query("SELECT * FROM UserChapterCache WHERE userId = :uid AND bookId = :bookId AND status = 0"
            + " AND chapterId > :lastChapterId ORDER BY chapterId LIMIT 1")
    UserChapterCache getNeedDownloadChater(int uid, int bookId, int lastChapterId);

    /**
     * At most one row can match, since userId and chapterId form the key; rows with status 0 or 2
     * count as not downloaded.
     */
    @Query("SELECT COUNT(*) > 0 FROM UserChapterCache WHERE userId = :uid AND chapterId = :chapterId AND status = 1")
    boolean getChapterIsDownload(int uid, int chapterId);
}
