/*
 * Holds the app-wide objects, most of them built lazily on first use, and lets other code reach
 * them through a companion that stores the instance in onCreate. The database opens on first
 * access, and the two auto-pay repositories come from the database's own getters, so every caller
 * shares one of each. The resources for texts come from the last screen given to setContext, or
 * from the application itself when no screen was given.
 */
package com.aldator.ellatia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.room.Room
import app.book.BookPresenter
import app.book.BookUtils
import com.aldator.ellatia.k_db.AppDatabase
import com.aldator.ellatia.k_db.AutoPayChapterRepository
import com.aldator.ellatia.k_db.AutoPayVideoChapterRepository
import com.aldator.ellatia.k_db.DataViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import search.SqlSearchRepository

/**
 * The application: the one instance every part reaches through the companion, the shared
 * DataViewModel, the event tracker and the list of open screens.
 */
class MyApplication : Application() {

    /** The screen that last set itself as the context; its resources follow its configuration. */
    private var context: Context? = null

    /**
     * The open screens; finishNonMainActivities finishes each one that is not a MainActivity.
     */
    val activities: MutableList<Activity> = ArrayList()

    val dataViewModel: DataViewModel by lazy { DataViewModel(this) }

    /** The local database; callers use it from the main thread as well. */
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "app.db").allowMainThreadQueries().build()
    }

    val searchRepository: SqlSearchRepository by lazy { SqlSearchRepository(database.searchDao()) }

    val autoPayVideoChapterRepository: AutoPayVideoChapterRepository
        get() = database.autoPayVideoChapterRepository

    val autoPayChapterRepository: AutoPayChapterRepository
        get() = database.autoPayChapterRepository

    val activityResources: Resources
        get() = context?.resources ?: resources

    /** The app-wide book requests (chapter lists, purchases, click reports). */
    val bookPresenter: BookPresenter by lazy { BookPresenter() }

    /** The app-wide bookshelf, purchase and download helper, with its download queue. */
    val bookUtils: BookUtils by lazy { BookUtils(bookPresenter) }

    override fun onCreate() {
        super.onCreate()
        // Set first, because the lazy members and the companion reach the app through application.
        application = this
        // MMKV has to be initialised before anything reads or writes through it.
        MMKV.initialize(this)
        // The lists' load-more runs through a footer; none of their layouts names one.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun finishNonMainActivities() {
        // filter builds a separate list first, so the loop does not walk activities itself while
        // screens finish.
        activities.filter { it !is MainActivity }.forEach { it.finish() }
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var application: MyApplication

        val instance: MyApplication
            @JvmName("instanceValue") get() = application

        @JvmStatic
        fun getInstance(): MyApplication = application

        fun database(): AppDatabase = application.database

        /** The one pay manager. */
        val pay: PayManager by lazy { PayManager() }

        /**
         * Each call creates a new checker.
         */
        fun packageChecker(): PackageChecker = PackageChecker(application)

        val tracker: Tracker by lazy { Tracker(application) }
    }
}
