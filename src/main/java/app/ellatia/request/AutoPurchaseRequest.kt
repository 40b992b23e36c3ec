/*
 * Lists the works and clips set for auto purchase and turns that setting on or off for one book or
 * one video, for AutoPayActivity. The two list loaders page with a fixed limit of 20 and return
 * through a ResultCallback typed on the activity. The two setters go through subscribeWithHandler
 * with a ResultCallback2 that is typed only on SimpleReturn. Every parameter, numbers included, is
 * converted to a string before it is added to the request.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import callback.ResultCallback2
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.autopay.AutoPayActivity

class AutoPurchaseRequest : ApiRequestBase<AutoPayActivity>() {
    /** 获取自动购买微短剧列表
     * @param page 页索引
     */
    fun loadAutoPurchaseNovels(page: Int, notify: ResultCallback<AutoPayActivity, BaseListInfo<NovelInfo>>) {
        // Page size is fixed at 20 here, while the author and history lists use 10.
        val builder = EllatiaRequestArgs.create("App.Profile.AutoPurchaseListingInfo")
            .add("page", page.toString())
            .add("limit", "20")
        subscribe(service(EllatiaApi::class.java).getAutoPurchaseListing(builder.build()), notify)
    }

    /** 获取自动购买视频列表
     * @param page 页索引
     */
    fun loadAutoPurchaseVideos(page: Int, notify: ResultCallback<AutoPayActivity, BaseListInfo<VideoInfo>>) {
        val builder = EllatiaRequestArgs.create("App.Profile.AutoPurchaseClipListingInfo")
            .add("page", page.toString())
            .add("limit", "20")
        subscribe(service(EllatiaApi::class.java).getAutoPurchaseClipListing(builder.build()), notify)
    }

    /** 设置自动购买功能
     * @param bookId 书籍id
     */
    fun setAutoPurchaseFeature(
        bookId: Int,
        enable: Int,
        notify: ResultCallback2<SimpleReturn>
    ) {
        // enable is sent unchanged as the "type" field, and nothing here checks its value, so the
        // caller decides what each number means.
        val builder = EllatiaRequestArgs.create("App.Profile.AutoPurchaseFeature")
            .add("book_id", bookId.toString())
            .add("type", enable.toString())
        subscribeWithHandler(service(EllatiaApi::class.java).setAutoPurchaseFeature(builder.build()), notify)
    }

    /** 设置自动购买视频功能
     * @param videoId 视频id
     */
    fun setAutoPurchaseClipFeature(
        videoId: Int,
        enable: Int,
        notify: ResultCallback2<SimpleReturn>
    ) {
        val builder = EllatiaRequestArgs.create("App.Profile.AutoPurchaseClipFeature")
            .add("video_id", videoId.toString())
            .add("type", enable.toString())
        subscribeWithHandler(service(EllatiaApi::class.java).setAutoPurchaseClipFeature(builder.build()), notify)
    }
}
