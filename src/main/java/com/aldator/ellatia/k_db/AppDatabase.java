/*
 * Declares the Room database with its entity tables at schema version 1 and a DAO getter for each
 * table group, all implemented by Room. It also hands out one repository for each of the two
 * auto-pay tables. Each repository is built from its DAO on the first request and kept for the
 * life of the database.
 */
package com.aldator.ellatia.k_db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.aldator.ellatia.k_db.dao.AutoPayChapterDao;
import com.aldator.ellatia.k_db.dao.AutoPayVideoChapterDao;
import com.aldator.ellatia.k_db.dao.BookChapterDao;
import com.aldator.ellatia.k_db.dao.BookDao;
import com.aldator.ellatia.k_db.dao.OrderDao;
import com.aldator.ellatia.k_db.dao.PaypalOrderDao;
import com.aldator.ellatia.k_db.dao.SqlSearchDao;
import com.aldator.ellatia.k_db.dao.UserCacheTaskDao;
import com.aldator.ellatia.k_db.dao.UserChapterCacheDao;
import com.aldator.ellatia.k_entity.AutoPayChapter;
import com.aldator.ellatia.k_entity.AutoPayVideoChapter;
import com.aldator.ellatia.k_db.entity.Book;
import com.aldator.ellatia.k_db.entity.BookChapter;
import com.aldator.ellatia.k_db.entity.PaypalOrder;
import com.aldator.ellatia.k_db.entity.UserCacheTask;
import com.aldator.ellatia.k_db.entity.UserChapterCache;

import search.SqlSearchEntity;

/** The app's local database (Room builds the implementation; MyApplication opens it). */
@Database(entities = {PaypalOrder.class, Book.class, BookChapter.class, UserCacheTask.class, UserChapterCache.class,
        AutoPayChapter.class, AutoPayVideoChapter.class, SqlSearchEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Null until the first getter call, then reused.
    private AutoPayChapterRepository autoPayChapterRepository;
    private AutoPayVideoChapterRepository autoPayVideoChapterRepository;

    public abstract UserCacheTaskDao userCacheTaskDao();

    public abstract OrderDao orderDao();

    public abstract PaypalOrderDao paypalOrderDao();

    public abstract BookDao bookDao();

    public abstract BookChapterDao bookChapterDao();

    public abstract UserChapterCacheDao userChapterCache();

    public abstract AutoPayChapterDao autoPayChapterDao();

    public abstract AutoPayVideoChapterDao autoPayVideoChapterDao();

    public abstract SqlSearchDao searchDao();

    // synchronized on the database, so two threads asking at once still get a single repository;
    // both getters share that lock.
    public synchronized AutoPayChapterRepository getAutoPayChapterRepository() {
        if (autoPayChapterRepository == null) {
            // Built on the DAO that Room implements, so the repository and direct DAO callers read
            // and write the same table.
            autoPayChapterRepository = new AutoPayChapterRepository(autoPayChapterDao());
        }
        return autoPayChapterRepository;
    }

    public synchronized AutoPayVideoChapterRepository getAutoPayVideoChapterRepository() {
        if (autoPayVideoChapterRepository == null) {
            autoPayVideoChapterRepository = new AutoPayVideoChapterRepository(autoPayVideoChapterDao());
        }
        return autoPayVideoChapterRepository;
    }
}
