/*
 * Holds the episode-list, bookmark-list and bookmark-removal calls plus an availability check, for
 * any owner type T. Each method builds EllatiaRequestArgs, calls build, and passes the EllatiaApi
 * call with its callback to subscribe. The methods keep no state between calls.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_entity.BookIsFreeInfo
import com.aldator.ellatia.k_entity.BookmarkInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import callback.ResultCallback

class EpisodeRequest<T> : ApiRequestBase<T>() {

    /**
     * 移除书签
     */
    fun removeBookmark(bookmarkId: Int, notify: ResultCallback<T, SimpleReturn>) {
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.RemoveBookmark").add("bookmark_id", bookmarkId.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).removeBookmark(request), notify)
    }


    /**
     * loadEpisodes 剧集
     */
    fun loadEpisodes(
        bookId: Int,
        page: Int,
        sortType: Int,
        limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<BookChapter>>,
    ) {
        // page, sort_type and limit are all sent. limit defaults to 20, and since notify has no
        // default, keeping that default means passing notify by name.
        val args = EllatiaRequestArgs.create("App.Composition.Episode")
            .add("book_id", bookId.toString())
            .add("page", page.toString())
            .add("sort_type", sortType.toString())
            .add("limit", limit.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getEpisodes(request), notify)
    }

    /**
     * 判断是否可播放
     */
    fun checkAvailable(bookId: Int, notify: ResultCallback<T, BookIsFreeInfo>) {
        // Sends the same IsAvailable request as CompositionRequest.checkAvailable, but as a
        // separate copy, so a change to one does not reach the other.
        val args = EllatiaRequestArgs.create("App.Composition.IsAvailable").add("book_id", bookId.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).isCompositionAvailable(request), notify)
    }

    /**
     * 加载我的收藏
     */
    fun loadBookmarks(
        bookId: Int,
        page: Int,
        limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<BookmarkInfo>>,
    ) {
        // Bookmarks are listed per book_id. Adding one goes through
        // CompositionRequest.addBookmark, and removing one goes through removeBookmark above.
        val args = EllatiaRequestArgs.create("App.CompositionEpisode.BookmarkInventory")
            .add("book_id", bookId.toString())
            .add("page", page.toString())
            .add("limit", limit.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getBookmarks(request), notify)
    }

}
