/*
 * Each public method builds request arguments with EllatiaRequestArgs, calls the matching
 * EllatiaApi method on the service from ApiRequestBase, and hands the result and the notify
 * callback to subscribeWithHandler. The arguments are an API method name plus string parameters,
 * and build() is called last. Only fetchChapterList and fetchChapterInfo take an onError callback.
 * They attach it with doOnError before the stream is handed over, so it sees a failure as well as
 * whatever subscribeWithHandler does. checkBookPurchase and checkChapterPurchase both go through
 * checkCanPurchase and differ only in the parameter name they send.
 */
package app.book

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_entity.NumInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.StatusInfo
import api.EllatiaApi
import api.EllatiaRequestArgs
import app.ellatia.request.ApiRequestBase
import callback.ResultCallback2

/**
 * 影集请求工具类
 */
class BookPresenter : ApiRequestBase<MyApplication?>() {

    /**
     * 获取章节列表
     */
    fun fetchChapterList(
        bookId: Int,
        page: Int,
        num: Int = 100,
        onError: ResultCallback2<Throwable>? = null,
        notify: ResultCallback2<BaseListInfo<BookChapter>>,
    ) {
        // All values are sent as decimal strings, and num defaults to 100. For example,
        // fetchChapterList(7, 2, notify = ...) sends book_id "7", page "2" and limit "100".
        val args = EllatiaRequestArgs.create("App.Composition.Episode")
            .add("book_id", bookId.toString())
            .add("page", page.toString())
            .add("limit", "" + num)
            .build()
        //调用api
        val data = service(EllatiaApi::class.java).getEpisodes(args)
        //处理接收
        subscribeWithHandler(data.doOnError { onError?.onResult(it) }, notify)
    }

    /**
     * 判断是否可以购买
     */
    fun checkCanPurchase(
        key: String,
        id: Int,
        notify: ResultCallback2<NumInfo>,
    ) {
        // key becomes the parameter name itself, so checkCanPurchase("chapter_id", 5, ...) sends
        // chapter_id "5". Callers must pass a name the API accepts.
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.CanPurchase")
            .add(key, id.toString())
            .build()
        //调用api
        val data = service(EllatiaApi::class.java).canPurchaseEpisode(args)
        //处理接收
        subscribeWithHandler(data, notify)
    }

    /**
     * 获取章节详情
     */
    fun fetchChapterInfo(
        chapterId: Int,
        onError: ResultCallback2<Throwable>? = null,
        notify: ResultCallback2<BookChapter>,
    ) {
        // A null onError still adds the doOnError step, which then does nothing.
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.Information")
            .add("id", chapterId.toString())
            .build()
        //调用api
        val data =
            service(EllatiaApi::class.java).getChapterInfo(args)
        //处理接收
        subscribeWithHandler(data.doOnError { onError?.onResult(it) }, notify)
    }

    /**
     * 添加到书籍
     */
    fun addToInventory(
        bookId: Int,
        chapterId: Int,
        notify: ResultCallback2<SimpleReturn>,
    ) {
        // Both ids travel in one request, and the callback receives only the SimpleReturn reply.
        val args = EllatiaRequestArgs.create("App.Composition.AddToInventory")
            .add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        //调用api
        val data = service(EllatiaApi::class.java).addToInventory(args)
        //处理接收
        subscribeWithHandler(data, notify)
    }

    /**
     * Sends positionId as position_id and reports the StatusInfo reply. Unlike the chapter
     * fetches, it offers no error callback.
     */
    fun selectPosition(
        positionId: Int,
        notify: ResultCallback2<StatusInfo>,
    ) {
        val args = EllatiaRequestArgs.create("App.MainPage.Select")
            .add("position_id", positionId.toString())
            .build()
        //调用api
        val data = service(EllatiaApi::class.java).selectMainPage(args)
        //处理接收
        subscribeWithHandler(data, notify)
    }

    /**
     * Takes the same argument and reply type as selectPosition, but uses a different API method
     * name and service call.
     */
    fun reachBroadcast(
        positionId: Int,
        notify: ResultCallback2<StatusInfo>,
    ) {
        val args = EllatiaRequestArgs.create("App.BroadcastMain.Reach")
            .add("position_id", positionId.toString())
            .build()
        //调用api
        val data = service(EllatiaApi::class.java).getReach(args)
        //处理接收
        subscribeWithHandler(data, notify)
    }

    /**
     * 移除收藏
     */
    fun removeFromCollection(
        videoIds: String,
        notify: ResultCallback2<SimpleReturn>,
    ) {
        // The ids go as one string, joined by the caller (e.g. "12,40").
        val args = EllatiaRequestArgs.create("App.Broadcast.RemoveFromCollection")
            .add("video_ids", videoIds)
            .build()
        //调用api
        val data = service(EllatiaApi::class.java).removeFromVideoCollection(args)
        //处理接收
        subscribeWithHandler(data, notify)
    }

    /**
     * 从书架移除
     */
    fun removeFromInventory(
        bookIds: String,
        notify: ResultCallback2<SimpleReturn>,
    ) {
        // The ids go as one string, joined by the caller (e.g. "12,40").
        val args = EllatiaRequestArgs.create("App.Composition.RemoveFromInventory")
            .add("book_ids", bookIds)
            .build()
        //调用api
        val data = service(EllatiaApi::class.java).removeFromInventory(args)
        //处理接收
        subscribeWithHandler(data, notify)
    }

    /**
     * 批量购买下载
     */
    fun bulkPurchase(
        bookId: Int,
        chapterId: Int,
        num: Int,
        notify: ResultCallback2<SimpleReturn>,
    ) {
        // num is forwarded unchanged. BookUtils.handleDownloadResult ends up passing its result
        // value here as num.
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.BulkPurchase")
            .add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString())
            .add("num", num.toString())
            .build()
        //调用api
        val data = service(EllatiaApi::class.java).bulkPurchaseEpisodes(args)
        //处理接收
        subscribeWithHandler(data, notify)
    }

    /**
     * 判断书籍是否可以购买
     */
    fun checkBookPurchase(
        bookId: Int,
        notify: ResultCallback2<NumInfo>,
    ) {
        // Sends the book id under "book_id".
        checkCanPurchase("book_id", bookId, notify)
    }

    /**
     * 判断章节是否可以购买
     */
    fun checkChapterPurchase(
        chapterId: Int,
        notify: ResultCallback2<NumInfo>,
    ) {
        // Sends the chapter id under "chapter_id".
        checkCanPurchase("chapter_id", chapterId, notify)
    }
}
