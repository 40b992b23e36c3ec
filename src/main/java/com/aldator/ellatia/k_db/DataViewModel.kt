/*
 * Shares repositories and UI state across screens, backed by the application's database. Each
 * repository wraps one DAO and is built on first use. Screens observe the MutableLiveData flags,
 * and userInfo starts with the stored user only when UserManager reports a login. Chapter batches
 * are saved inside viewModelScope: a chapter is prepared and written only if no stored row matches
 * it. The listener then receives each chapter in list order, followed by null.
 */
package com.aldator.ellatia.k_db

import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.UserManager
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_entity.BookChapterListener
import helper.ChapterHelper
import kotlinx.coroutines.launch

class DataViewModel
(
    val myApplication: MyApplication
) : AndroidViewModel(
    myApplication
) {
    val TAG = "DataViewModel"

    // Lazy creation means a DAO is requested only when its repository is first read, and each view
    // model instance builds it once.
    val userCacheTaskRepository: UserCacheTaskRepository by lazy {
        UserCacheTaskRepository(myApplication.database.userCacheTaskDao())
    }
    val orderRepository: OrderRepository by lazy {
        OrderRepository(myApplication.database.orderDao())
    }
    val paypalOrderRepository: PaypalOrderRepository by lazy {
        PaypalOrderRepository(myApplication.database.paypalOrderDao())
    }
    val bookRepository: BookRepository by lazy {
        BookRepository(myApplication.database.bookDao())
    }
    val bookChapterRepository: BookChapterRepository by lazy {
        BookChapterRepository(myApplication.database.bookChapterDao())
    }
    val userChapterCacheRepository: UserChapterCacheRepository by lazy {
        UserChapterCacheRepository(myApplication.database.userChapterCache())
    }

    // Holds the saved account from the start when the app starts signed in.
    val userInfo: MutableLiveData<UserInfo> =
        UserManager.getUserInfo().let { if (it.isLogin) MutableLiveData(it) else MutableLiveData() }

    // This and the flags below hold no value until some caller posts one, so observers see nothing
    // at first.
    val networkError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val showProgressDialog = MutableLiveData<Boolean>()

    val orderVerifyFailed = MutableLiveData<Boolean>()

    val isNightMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val isRefreashBookShelf = MutableLiveData<Boolean>()
    /**
     * 提供批量购买入口
     */
    val isBatchPay: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // Every lookup is logged at error level together with the id and the result.
    fun getChapter(chapterId: Int): BookChapter {
        val chapter = bookChapterRepository.getChapter(chapterId)
        Log.e(TAG,"getChapter: $chapterId $chapter")
        return chapter
    }

    fun updateChapter(
        chapter: BookChapter){
        bookChapterRepository.updateChapter(chapter)
    }

    fun updateChapter(
        list: List<BookChapter>,
        listener: BookChapterListener? = null
    ){
        // The loop runs in viewModelScope, so it stops when the view model is cleared, and the
        // final null callback is skipped if that happens.
        viewModelScope.launch {
            list.forEach {
                // A stored row must match both id and updated. A chapter whose updated value
                // changed is prepared and written again.
                if (bookChapterRepository.getChapter(it.id,it.updated) == null){
                    ChapterHelper.prepare(it)
                    bookChapterRepository.updateChapter(it)
                }
                // Called for every chapter in the list, whether or not it was written just now.
                listener?.bookChapter(it)
            }
            listener?.bookChapter(null)//所有的都获取完成
        }
    }

    fun getUserChapter(
        bookChapter: BookChapter) {
    }

    // Returns the launched Job so the caller can wait on or cancel it.
    fun insert(
        bookId: Int
    ) = viewModelScope.launch {
        bookChapterRepository.allChapter(bookId)
    }

    /**
     * 判断是否为最后一章
     */
    fun isLastChapter(chapterId: Int): Boolean {
        val chapter = getChapter(chapterId)
        val next_chapter_id = chapter?.let { it.next_chapter_id }
        // True only when the next id is exactly 0; for example, 0 gives true and 57 gives false.
        return (next_chapter_id == 0)
    }
}
