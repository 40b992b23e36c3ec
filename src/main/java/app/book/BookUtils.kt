/*
 * Wraps BookPresenter calls with confirmation dialogs, toasts and local database writes, so that a
 * book's chapters can be saved for offline reading. addToDownloadQueue puts the book in pendingIds
 * and calls enqueueDownload. That method pages through the chapter list and stores a status row
 * per chapter until an empty page hands over to downloadChapters. downloadChapters fetches each
 * chapter the repository still reports as needed, saves its files, marks its row 1 and calls
 * itself again. While a book is in pendingIds, handleDownloadResult will not restart it. The chain
 * removes the book when nothing is left or a request fails.
 */
package app.book

import android.app.Activity
import android.app.Fragment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingActivity
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.DataViewModel
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_db.entity.UserCacheTask
import com.aldator.ellatia.k_db.entity.UserChapterCache
import com.aldator.ellatia.k_entity.BookChapterListener
import com.aldator.ellatia.k_entity.SimpleReturn
import app.settings.UserManager
import download.DownloadFiles
import app.dialog.ConfirmDialog
import toast.ToastUtils
import kotlinx.coroutines.launch

/**
 * 章节工具
 */
class BookUtils(val presenter: BookPresenter) {

    val tag = "BookUtils"

    //等待下载的书
    val pendingIds: MutableList<Int> = mutableListOf()

    /**
     * 添加到书架
     */
    fun addBookshelf(context: Any, bookId: Int, chapterId: Int, view: View.OnClickListener) {

        // Any context that resolveActivity does not recognise ends the call after a log line, with
        // no dialog and no request.
        val activity = resolveActivity(context)
        if (activity == null) {
            Log.e(tag, "addBookshelf: context is null ")
            return
        }
        val owner = resolveLifecycleOwner(context)
        //显示对话框
        ConfirmDialog.showAddToBookshelf(activity) {
            // The request is made inside the dialog callback, so nothing is sent until
            // ConfirmDialog invokes it.
            addToInventory(owner, bookId, chapterId, view)
        }
    }

    /**
     * The Binding types are checked before plain Activity and Fragment. Both Fragment classes
     * resolve to their host activity, which is null while the fragment is detached. Anything else,
     * null included, gives null.
     */
    fun resolveActivity(context: Any?): Activity? {
        return when (context) {
            is BindingActivity<*, *> -> context
            is BindingFragment<*, *> -> context.activity
            is Activity -> context
            is Fragment -> context.activity
            is androidx.fragment.app.Fragment -> context.activity
            else -> null
        }
    }

    fun resolveLifecycleOwner(context: Any?): LifecycleOwner? {
        return context as? LifecycleOwner
    }


    /**
     * The listener is called with a null view, so listeners passed to this class must not read
     * their argument.
     */
    private fun addToInventory(
        owner: LifecycleOwner?,
        bookId: Int,
        chapterId: Int,
        listener: View.OnClickListener
    ) {
        //添加书架
        presenter.addToInventory(bookId, chapterId) { sr: SimpleReturn ->
            owner?.lifecycle
            owner?.lifecycleScope
            listener.onClick(null)
        }
    }

    /**
     * 移除收藏
     */
    fun removeFromCollection(
        context: Any,
        videoIds: String,
        listener: View.OnClickListener
    ) {
        val activity = resolveActivity(context)
        if (activity == null) {
            Log.e(tag, "addBookshelf: context is null ")
            return
        }
        val owner = resolveLifecycleOwner(context)
        // As with adding, the request is sent from the dialog callback.
        ConfirmDialog.showRemoveVideoshelf(activity) {
            presenter.removeFromCollection(videoIds) { sr: SimpleReturn ->
                listener.onClick(null)
            }
        }
    }

    /**
     * 移除已订阅
     */
    fun removeFromInventory(
        context: Any,
        bookIds: String,
        listener: View.OnClickListener
    ) {
        val activity = resolveActivity(context)
        if (activity == null) {
            Log.e(tag, "addBookshelf: context is null ")
            return
        }
        val owner = resolveLifecycleOwner(context)
        ConfirmDialog.showRemoveBookshelf(activity) {
            presenter.removeFromInventory(bookIds) { sr ->
                listener.onClick(null)
            }
        }
    }


    /**
     * 压缩包下载
     */
    fun handleDownloadResult(bookId: Int, chapterId: Int, page: Int = -1, result: Int) {
        // A book already in pendingIds only gets the start toast again, and no second chain
        // begins.
        if (pendingIds.contains(bookId)) {
            showDownloadStart()
            return
        }

        // result -1 continues the download. Any other value becomes the purchase count. For
        // example, handleDownloadResult(3, 9, 0, 5) calls bulkPurchase(3, 9, 5, 0), so num is 5
        // and the page value 0 reaches handleBatchPayResult as its result.
        if (result == -1) {
            //继续下载
            if (page == 0) {
                // 这是一个埋点
                MyApplication.tracker.logEvent("继续下载点击量")
            }
            addToDownloadQueue(bookId, UserManager.getUserId().toInt())
        } else {
            //批量购买
            bulkPurchase(bookId, chapterId, result, page)
        }
    }

    /**
     * result is the page value that bulkPurchase forwards. The reply text is always shown. Only
     * status "success" goes further: 0 sets isBatchPay, and any other value, such as the default
     * page -1, refreshes pay and queues the download.
     */
    private fun handleBatchPayResult(result: Int, bookUtils: BookUtils, bookId: Int, sr: SimpleReturn) {
        ToastUtils.show(sr.desc)
        if (sr.status == "success") {
            if (result == 0) {
                //遍历购买
                MyApplication.getInstance().dataViewModel.isBatchPay.setValue(true)
            } else {
                //批量下载
                MyApplication.pay.refresh()
                bookUtils.addToDownloadQueue(bookId, UserManager.getUserId().toInt())
            }
        }
    }

    /**
     * 下载全本
     */
    fun downloadChapters(
        userId: Int,
        bookId: Int,
        page: Int = 0,
    ) {
        val c = MyApplication.getInstance()
        // The lookup runs on the shared DataViewModel's viewModelScope, not on any screen's
        // lifecycle.
        c.dataViewModel.viewModelScope.launch {
            // page is not a list page here. The first call passes 0, and each recursive call
            // passes the chapterId just saved, such as 57 after chapter 57.
            val cache =
                c.dataViewModel.userChapterCacheRepository.getNeedDownloadChater(
                    userId,
                    bookId,
                    page
                )

            // 所有的下载都做完了
            if (cache == null) {
                showDownloadComplete()
                pendingIds.remove(bookId)
                return@launch
            }
            //继续下载
            Log.e(tag, "downloadChapters:  " + cache.chapterId + " " + cache)
            // This callback runs only on success. If the request fails, the chain ends here and
            // bookId leaves pendingIds, so a later request can start the download again.
            presenter.fetchChapterInfo(cache.chapterId, { pendingIds.remove(bookId) }) { bean: BookChapter ->
                DownloadFiles.saveChapterContent(bean)
                DownloadFiles.saveChapterMeta(bean)
                // 加入到数据库，方便直接访问
                c.dataViewModel.updateChapter(bean)
                // 下载成功
                cache.status = 1
                // The row is saved as 1 before the next lookup is launched.
                c.dataViewModel.userChapterCacheRepository.insert(cache)
                // 继续下载
                Log.e(tag, "getBookChapterDetail:  " + cache.chapterId + " " + cache)
                downloadChapters(userId, bookId, cache.chapterId)
            }
        }
    }

    /**
     * 添加到下载队列
     */
    fun addToDownloadQueue(bookId: Int, userId: Int) {
        // The id is added before any request, so from here on a repeat handleDownloadResult call
        // for the same book is refused.
        showDownloadStart()
        pendingIds.add(bookId)
        enqueueDownload(bookId, userId, 1)
    }

    /**
     * 下载书籍
     *  获取章节列表
     */
    fun enqueueDownload(
        bookId: Int,
        userId: Int,
        page: Int = 1,
    ) {
        // One task row is stored per requested page. The rows are deleted by (userId, bookId)
        // once an empty page arrives.
        val task = UserCacheTask(
            null, userId, bookId, page
        )

        // 加入本地数据库
        val c: MyApplication = MyApplication.getInstance()
        // The task row is written before the request. A failed request clears only pendingIds.
        c.dataViewModel.userCacheTaskRepository.insert(task)

        // 获取章节列表
        c.bookPresenter.fetchChapterList(
            bookId = bookId, page = page,
            onError = { pendingIds.remove(bookId) },
            notify = { info: BaseListInfo<BookChapter> ->
                // 没有数据，可能是所有的章节列表已下载完成
                if (info.items.isNullOrEmpty()) {
                    // 章节列表获取完毕
                    c.dataViewModel.userCacheTaskRepository
                        .del(userId, bookId)
                    // 获取数据库中第一条数据放到下载队列
                    downloadChapters(userId, bookId)
                    // This leaves only the callback. The empty page ends the paging, and
                    // downloadChapters takes over.
                    return@fetchChapterList
                }
                // 将章节和下载任务放入数据库,下次可以判断
                c.dataViewModel.updateChapter(info.items, object : BookChapterListener {
                    override fun bookChapter(bean: BookChapter?) {
                        if (bean == null) {
                            // 如果数据被删除则直接进行下一页的工作
                            enqueueDownload(bookId, userId, page + 1)
                            return
                        }
                        val filename = DownloadFiles.getDownloadChapterFile(bean)
                        // Unreadable chapters get 2 even if a file exists. Otherwise a chapter
                        // gets 1 when its file is already on disk and 0 when it still has to be
                        // fetched.
                        val status =
                            if (!bean.isCanRead()) 2
                            else if (filename.exists()) 1
                            else 0

                        val cache = UserChapterCache.copy(
                            userId, bean, status
                        )
                        Log.e(tag, "bookChapter: $cache")
                        c.dataViewModel.userChapterCacheRepository.insert(cache)
                    }
                })
            })
    }

    /**
     * 获取已下载的章节信息
     */
    fun getDownloadedChapter(chapterId: Int): BookChapter? {
        var data: BookChapter? = null
        val c: MyApplication = MyApplication.getInstance()
        val dataViewModel: DataViewModel = c.dataViewModel
        // 直接判断章节状态
        if (dataViewModel.userChapterCacheRepository.getChapterIsDownload(
                UserManager.getUserId(),
                chapterId,
            )
        ) {
            // The cache row alone is not enough; the chapter must also exist in the database.
            data = dataViewModel.getChapter(chapterId)
            if (data == null) {
                return null
            }
            // 再进行断点的测试，是否真的有下载
            val filename = DownloadFiles.getDownloadChapterFile(data)
            // A missing file gives null despite the cache row. A present file is marked through
            // markChapterAsDownloaded before returning.
            if (filename.exists()) {
                DownloadFiles.markChapterAsDownloaded(
                    data
                )
            } else {
                data = null
            }
        }
        return data
    }

    /**
     * 批量购买
     */
    fun bulkPurchase(
        bookId: Int,
        chapterId: Int,
        num: Int,
        result: Int,
    ) {
        // result passes through unchanged to handleBatchPayResult, together with this instance.
        presenter.bulkPurchase(bookId, chapterId, num) { sr: SimpleReturn ->
            handleBatchPayResult(result, this@BookUtils, bookId, sr)
        }
    }

    /**
     * 提示进入下载队列
     */
    fun showDownloadStart() {
        showToast(R.string.download_start)
    }

    fun showDownloadComplete() {
        showToast(R.string.download_done)
    }

    /**
     * 判断当前章节是否未下载
     */
    fun isNotDownloaded(chapterId: Int): Boolean {
        // Also true when the chapter row or its file is missing.
        return getDownloadedChapter(chapterId) == null
    }

    fun showToast(resId: Int) {
        val c: MyApplication = MyApplication.getInstance()
        // The text comes from activityResources, not from the application's own resources.
        val message: String = c.activityResources.getString(resId)
        // Uses the application as context, so no activity is needed.
        Toast.makeText(c, message, Toast.LENGTH_LONG).show()
    }
}
