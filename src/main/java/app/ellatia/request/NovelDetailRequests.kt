/*
 * Request calls for NovelDetailActivity. Each method names an App.* action, adds its integer ids
 * as decimal strings, builds the args, and hands the matching EllatiaApi observable to a subscribe
 * method. Four methods use the inherited subscribe with a view-bound ResultCallback. canPurchase
 * is the only one that goes through ApiRequestBase's error routing. Calls are independent, and
 * nothing here orders or combines them.
 */
package app.ellatia.request

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.AutoPayLastChapterInfo
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_entity.NovelDetailInfo
import com.aldator.ellatia.k_entity.NumInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity
import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import callback.ResultCallback2

class NovelDetailRequests : ApiRequestBase<NovelDetailActivity>() {

    fun fetchDetail(
        id: Int,
        notify: ResultCallback<NovelDetailActivity, NovelDetailInfo>
    ) {
        // The id is sent under the key id, while the other calls in this class send book_id.
        val args = EllatiaRequestArgs.create("App.Composition.Information")
            .add("id", id.toString())
            .build()

        subscribe(service(EllatiaApi::class.java).getNovelDetail(args), notify)
    }

    /**
     * This subscribes through subscribeWithHandler instead of subscribe. The result reaches a
     * plain callback, and errors go to handleError with a null view.
     */
    fun canPurchase(
        bookId: Int,
        onResponse: ResultCallback2<NumInfo>,
    ) {
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.CanPurchase")
            .add("book_id", bookId.toString())
            .build()

        subscribeWithHandler(service(EllatiaApi::class.java).canPurchaseEpisode(args), onResponse)
    }

    fun purchaseFinalEpisode(
        bookId: Int,
        notify: ResultCallback<NovelDetailActivity, AutoPayLastChapterInfo>
    ) {
        // Only book_id is sent. The callback receives an AutoPayLastChapterInfo.
        val args = EllatiaRequestArgs.create("App.Composition.PurchaseFinalEpisode")
            .add("book_id", bookId.toString())
            .build()

        subscribe(service(EllatiaApi::class.java).purchaseFinalEpisode(args), notify)
    }

    fun fetchComments(
        bookId: Int,
        notify: ResultCallback<NovelDetailActivity, BaseListInfo<CommentInfo>>
    ) {
        // Paging is fixed: order 0, page 1, limit 2. Every call returns at most the first two
        // comments, and callers cannot change this.
        val args = EllatiaRequestArgs.create("App.CompositionComment.FeedbackInventory")
            .add("book_id", bookId.toString())
            .add("order", "0")
            .add("page", "1")
            .add("limit", "2")
            .build()

        subscribe(service(EllatiaApi::class.java).getCommentInventory(args), notify)
    }

    fun addToInventory(
        bookId: Int,
        chapterId: Int,
        notify: ResultCallback<NovelDetailActivity, SimpleReturn>
    ) {
        // For example, bookId 12 and chapterId 3 are sent as "12" and "3".
        val args = EllatiaRequestArgs.create("App.Composition.AddToInventory")
            .add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString())
            .build()

        subscribe(service(EllatiaApi::class.java).addToInventory(args), notify)
    }
}
