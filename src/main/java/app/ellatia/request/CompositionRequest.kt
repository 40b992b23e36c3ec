/*
 * Gathers the per-title calls used around playback and purchase: availability and detail lookups,
 * watch-time reporting, single and bulk episode purchase, auto-purchase, bookmarks, adding to the
 * inventory and logging a viewed episode. Requests with a ResultCallback go through subscribe, and
 * those with a ResultCallback2 go through subscribeWithHandler. checkCanPurchase and
 * logEpisodeView first check UserManager.isLoggedIn and do nothing when logged out. The last four
 * methods forward unchanged to the main methods.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import app.settings.UserManager
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.BookIsFreeInfo
import com.aldator.ellatia.k_entity.NovelDetailInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_entity.NumInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import callback.ResultCallback
import callback.ResultCallback2

/**
 * T is only the owner type for ResultCallback. Methods that take a ResultCallback2 do not use it, so
 * one instance can serve both kinds of callback.
 */
class CompositionRequest<T> : ApiRequestBase<T>() {

    /**
     * 检查影视是否可以购买
     */
    fun checkCanPurchase(bookId: Int, notify: ResultCallback2<NumInfo>) {
        // When no user is logged in, nothing is sent and notify is never invoked, so a logged-out
        // caller receives no callback at all.
        if (UserManager.isLoggedIn()) {
            val args = EllatiaRequestArgs.create("App.CompositionEpisode.CanPurchase").add("book_id", bookId.toString())
            val request = args.build()
            subscribeWithHandler(service(EllatiaApi::class.java).canPurchaseEpisode(request), notify)
        }
    }

    /**
     * 检查影视是否可以观看
     */
    fun checkAvailable(bookId: Int, notify: ResultCallback<T, BookIsFreeInfo>) {
        val args = EllatiaRequestArgs.create("App.Composition.IsAvailable").add("book_id", bookId.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).isCompositionAvailable(request), notify)
    }

    /**
     * 加载详情
     */
    fun loadDetail(id: Int, notify: ResultCallback<T, NovelDetailInfo>) {
        val args = EllatiaRequestArgs.create("App.Composition.Information").add("id", id.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getNovelDetail(request), notify)
    }

    /**
     * 上报阅读时长
     */
    fun reportReadDuration(id: Int, bookId: Int, readMinute: Long, start: Long, end: Long, notify: ResultCallback<T, SimpleReturn>) {
        // Five values go out as strings, passed through unchanged: the episode id, bookId under a
        // camelCase key, read_minute, start and end. The request is sent through
        // getEpisodeDuration.
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.Duration").add("id", id.toString()).add("bookId", bookId.toString()).add("read_minute", readMinute.toString()).add("start", start.toString()).add("end", end.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getEpisodeDuration(request), notify)
    }

    /**
     * 购买集数
     */
    fun purchaseEpisode(chapterId: Int, notify: ResultCallback<T, SimpleReturn>) {
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.SinglePurchase").add("chapter_id", chapterId.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).purchaseSingleEpisode(request), notify)
    }

    /**
     * 加载分类
     */
    fun loadPaidFilterList(notify: ResultCallback2<BaseListInfo<NovelInfo>>) {
        // Both filter values are fixed, pay_type "3" and limit "4", so callers cannot change the
        // filter or the list size.
        val args = EllatiaRequestArgs.create("App.CompositionCategory.FilterList")
            .add("pay_type", "3").add("limit", "4")
        val request = args.build()
        subscribeWithHandler(service(EllatiaApi::class.java).getFilteredCompositions(request), notify)
    }

    /**
     * 设置自动购买
     */
    fun setAutoPurchase(bookId: Int, type: Int, notify: ResultCallback2<SimpleReturn>) {
        // Unlike addBookmark and addToInventory, this result goes to a ResultCallback2 through
        // subscribeWithHandler.
        val args = EllatiaRequestArgs.create("App.Profile.AutoPurchaseFeature").add("book_id", bookId.toString()).add("type", type.toString())
        val request = args.build()
        subscribeWithHandler(service(EllatiaApi::class.java).setAutoPurchaseFeature(request), notify)
    }

    /**
     * 添加书签
     */
    fun addBookmark(chapterId: Int, lineNumber: Int, summary: String, notify: ResultCallback<T, SimpleReturn>) {
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.AddBookmark").add("chapter_id", chapterId.toString()).add("line_number", lineNumber.toString()).add("summary", summary)
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).addBookmark(request), notify)
    }

    /**
     * 添加到库存
     */
    fun addToInventory(bookId: Int, chapterId: Int, notify: ResultCallback<T, SimpleReturn>) {
        // Adding to the inventory sends a chapter_id as well as the book_id.
        val args = EllatiaRequestArgs.create("App.Composition.AddToInventory").add("book_id", bookId.toString()).add("chapter_id", chapterId.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).addToInventory(request), notify)
    }

    /**
     * 记录影视看过
     */
    fun logEpisodeView(sysId: String, id: Int) {
        // 判断是否登录
        if (UserManager.isLoggedIn()) {
            val args = EllatiaRequestArgs.create("App.CompositionEpisode.Log").add("sysId", sysId).add("id", id.toString())
            val request = args.build()
            // The empty trailing lambda is the handler, so whatever comes back is ignored. As in
            // checkCanPurchase, nothing is sent when logged out.
            subscribeWithHandler(service(EllatiaApi::class.java).logCompositionEpisode(request)) {
                // 返回结果无需处理
            }
        }
    }

    /**
     * 批量购买
     */
    fun bulkPurchase(chapterId: Int, num: Int, notify: ResultCallback2<SimpleReturn>) {
        // num is sent as given next to chapter_id. Nothing here limits it, so zero or negative
        // counts are forwarded unchanged.
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.BulkPurchase").add("chapter_id", chapterId.toString()).add("num", num.toString())
        val request = args.build()
        subscribeWithHandler(service(EllatiaApi::class.java).bulkPurchaseEpisodes(request), notify)
    }

    // The names the reader calls these requests by.
    fun getCanBuyNum(bookId: Int, notify: ResultCallback2<NumInfo>) = checkCanPurchase(bookId, notify)
    /**
     * Each alias passes its arguments in the same order and adds no logic. Its behavior, including
     * the login check behind getCanBuyNum, always matches the target method.
     */
    fun getBookIsFree(bookId: Int, notify: ResultCallback<T, BookIsFreeInfo>) = checkAvailable(bookId, notify)
    fun buyChapter(chapterId: Int, notify: ResultCallback<T, SimpleReturn>) = purchaseEpisode(chapterId, notify)
    fun setAutoPay(bookId: Int, type: Int, notify: ResultCallback2<SimpleReturn>) = setAutoPurchase(bookId, type, notify)
}
