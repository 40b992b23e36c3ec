/*
 * Reads the user's watch history ten items per page and deletes several history entries in one
 * call, both for ReadHistoryActivity. Integers become strings before they are added, and each
 * request goes to its EllatiaApi call through subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_ui.history.ReadHistoryActivity

/** 阅读历史请求 */
class ReadHistoryRequest : ApiRequestBase<ReadHistoryActivity>() {
    /** 获取观看历史微短剧列表
     * @param pageIndex 页索引
     */
    fun loadPastNovels(pageIndex: Int, notify: ResultCallback<ReadHistoryActivity, BaseListInfo<NovelInfo>>) {
        val builder = EllatiaRequestArgs.create("App.Composition.Past")
            .add("page", pageIndex.toString())
            .add("limit", "10")
        subscribe(service(EllatiaApi::class.java).getPastCompositions(builder.build()), notify)
    }

    /** 批量删除浏览记录
     * @param ids 微短剧浏览历史id
     * @param bookIds 书籍id
     */
    fun deletePastRecords(ids: String, bookIds: String, notify: ResultCallback<ReadHistoryActivity, SimpleReturn>) {
        // ids and bookIds are sent exactly as given, so the caller must already join the entries
        // into the form the server expects, and nothing here checks them.
        val builder = EllatiaRequestArgs.create("App.Composition.DeletePast")
            .add("ids", ids)
            .add("book_ids", bookIds)
        subscribe(service(EllatiaApi::class.java).deletePastCompositions(builder.build()), notify)
    }
}
