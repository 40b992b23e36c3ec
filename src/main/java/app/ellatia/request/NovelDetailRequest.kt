/*
 * Loads one work's detail for any host type T by sending the id to App.Composition.Information,
 * the same action, argument and EllatiaApi call that NovelActionRequest.loadNovelInformation uses.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import com.aldator.ellatia.k_entity.NovelDetailInfo

/** 微短剧详情相关请求 */
class NovelDetailRequest<T> : ApiRequestBase<T>() {
    /** 获取指定微短剧详情信息
     * @param bookId 书籍id
     */
    fun loadNovelDetail(bookId: Int, notify: ResultCallback<T, NovelDetailInfo>) {
        val builder = EllatiaRequestArgs.create("App.Composition.Information")
            .add("id", bookId.toString())
        subscribe(service(EllatiaApi::class.java).getNovelDetail(builder.build()), notify)
    }
}
