/*
 * Groups the requests a work's detail view needs: its full information, adding a chapter to the
 * inventory, similar titles when an episode ends, and a short comment preview. The host type T is
 * left open, so any screen can create it and receive results through a ResultCallback typed on
 * that screen. Each method builds its arguments the same way, turns the integer ids into strings,
 * and passes the matching EllatiaApi call to subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_entity.NovelDetailInfo
import com.aldator.ellatia.k_entity.SimilarInfo
import com.aldator.ellatia.k_entity.SimpleReturn

/** 微短剧-相关操作请求 */
class NovelActionRequest<T> : ApiRequestBase<T>() {
    /** 获取指定微短剧的详细信息
     * @param bookId 书籍id
     */
    fun loadNovelInformation(bookId: Int, notify: ResultCallback<T, NovelDetailInfo>) {
        val builder = EllatiaRequestArgs.create("App.Composition.Information")
            .add("id", bookId.toString())
        subscribe(service(EllatiaApi::class.java).getNovelDetail(builder.build()), notify)
    }

    /** 添加到清单
     * @param bookId 剧集id
     * @param chapterId 章节id
     */
    fun addToInventory(bookId: Int, chapterId: Int, notify: ResultCallback<T, SimpleReturn>) {
        val builder = EllatiaRequestArgs.create("App.Composition.AddToInventory")
            .add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString())
        subscribe(service(EllatiaApi::class.java).addToInventory(builder.build()), notify)
    }

    /** 获取剧集完结时的相似剧集信息
     * @param bookId 剧集id
     */
    fun loadEpisodeFinished(bookId: Int, notify: ResultCallback<T, SimilarInfo>) {
        val builder = EllatiaRequestArgs.create("App.CompositionCategory.EpisodeFinished")
            .add("book_id", bookId.toString())
        subscribe(service(EllatiaApi::class.java).listFinishedEpisodes(builder.build()), notify)
    }

    /** 获取微短剧评论信息(第一页,两条)
     * @param bookId 書籍id
     */
    fun loadFeedbackComments(bookId: Int, notify: ResultCallback<T, BaseListInfo<CommentInfo>>) {
        // Page and limit are fixed at 1 and 2, so this asks only for the first two comments as a
        // preview, and order is fixed at "0" as well. Showing more comments needs a different
        // request.
        val builder = EllatiaRequestArgs.create("App.CompositionComment.FeedbackInventory")
            .add("book_id", bookId.toString())
            .add("order", "0")
            .add("page", "1")
            .add("limit", "2")
        subscribe(service(EllatiaApi::class.java).getCommentInventory(builder.build()), notify)
    }
}
