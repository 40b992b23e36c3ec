/*
 * Backs KVideoPlayerActivity with server calls about episodes and videos: purchase checks and
 * single purchases, episode and video details, paged episode lists, watch-time and view-history
 * reports, auto-purchase settings and collection changes. Calls whose callback takes the activity
 * go through subscribe. Calls with a ResultCallback2, and the view-history report, go through
 * subscribeWithHandler. The view-history report is the only call that checks login first and the
 * only one with no caller callback; discardStatus drops its StatusInfo.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import app.settings.UserManager
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_entity.NumInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.StatusInfo
import com.aldator.ellatia.k_entity.VideoDetailInfo
import com.aldator.ellatia.k_ui.KVideoPlayerActivity
import callback.ResultCallback
import callback.ResultCallback2

class VideoPlayerRequest : ApiRequestBase<KVideoPlayerActivity>() {
    /**
     * 是否可以购买
     */
    fun loadCanPurchase(
        bookId: Int,
        notify: ResultCallback2<NumInfo>
    ) {
        // Only book_id is sent. The answer arrives as NumInfo through a ResultCallback2 rather
        // than through a callback bound to the activity.
        val data = EllatiaRequestArgs.create("App.CompositionEpisode.CanPurchase")
            .add("book_id", bookId.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeWithHandler(api.canPurchaseEpisode(data), notify)
    }

    /**
     * 购买章节
     */
    fun purchaseSingleChapter(
        chapterId: Int,
        notify: ResultCallback<KVideoPlayerActivity, SimpleReturn>
    ) {
        // Buys one episode by chapter_id and reports the SimpleReturn to the activity callback.
        val data = EllatiaRequestArgs.create("App.BroadcastEpisode.SingleAcquisition")
            .add("chapter_id", chapterId.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.acquireSingleEpisode(data), notify)
    }

    /**
     * 章节详情
     */
    fun loadChapterDetails(
        id: Int,
        notify: ResultCallback2<VideoChapter>
    ) {
        val data = EllatiaRequestArgs.create("App.BroadcastEpisode.Details")
            .add("id", id.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeWithHandler(api.getVideoEpisodeDetails(data), notify)
    }

    /**
     * 短视频详情
     */
    fun loadVideoDetails(
        id: Int,
        notify: ResultCallback<KVideoPlayerActivity, VideoDetailInfo>
    ) {
        val data = EllatiaRequestArgs.create("App.Broadcast.Investigation")
            .add("id", id.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getVideoInvestigation(data), notify)
    }

    /**
     * 短视频章节列表
     * @param videoId 视频id
     */
    fun loadChapters(
        videoId: Int,
        page: Int,
        sortType: Int,
        limit: Int = 20,
        notify: ResultCallback<KVideoPlayerActivity, BaseListInfo<VideoChapter>>
    ) {
        // limit defaults to 20, and because notify follows it, a caller that relies on the default
        // must pass notify by name. For example, videoId 7, page 2 and sortType 1 with the default
        // limit send video_id "7", page "2", sort_type "1" and limit "20".
        val data = EllatiaRequestArgs.create("App.Broadcast.Adventure")
            .add("video_id", videoId.toString())
            .add("page", page.toString())
            .add("sort_type", sortType.toString())
            .add("limit", limit.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getVideoChapters(data), notify)
    }

    /**
     *  上报观看时长
     */
    fun reportWatchLength(
        id: Int, videoId: Int, readMinute: Long, start: Long, end: Long,
        notify: ResultCallback<KVideoPlayerActivity, SimpleReturn>
    ) {
        // The keys mix styles: videoId keeps camel case while read_minute uses an underscore.
        // readMinute, start and end are Long values sent as decimal text.
        val data = EllatiaRequestArgs.create("App.BroadcastEpisode.Length")
            .add("id", id.toString())
            .add("videoId", videoId.toString())
            .add("read_minute", readMinute.toString())
            .add("start", start.toString())
            .add("end", end.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getEpisodeLength(data), notify)
    }

    /**
     * 自动购买短剧视频
     */
    fun setAutoPurchase(
        videoId: Int,
        type: Int,
        notify: ResultCallback2<SimpleReturn>
    ) {
        // video_id and type are sent as decimal text, and the SimpleReturn goes to a
        // ResultCallback2.
        val data = EllatiaRequestArgs.create("App.Profile.AutoPurchaseClipFeature")
            .add("video_id", videoId.toString())
            .add("type", type.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeWithHandler(api.setAutoPurchaseClipFeature(data), notify)
    }

    /**
     * 视频收藏
     */
    fun addToCollection(
        videoId: Int,
        ignore: Int = 0,
        notify: ResultCallback<KVideoPlayerActivity, SimpleReturn>
    ) {
        // Only video_id is sent, and the SimpleReturn reaches the activity callback through
        // subscribe.
        val data = EllatiaRequestArgs.create("App.Broadcast.AddToCollection")
            .add("video_id", videoId.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.addToVideoCollection(data), notify)
    }

    /**
     * 章节观看记录
     * @param sysId sysId
     * @param id 章节id
     */
    fun reportViewHistory(sysId: String, id: Int) {
        // Returns before building anything when no user is logged in, so viewing while logged out
        // produces no request.
        if (!UserManager.isLoggedIn()) return
        val data = EllatiaRequestArgs.create("App.BroadcastEpisode.ViewHistoryLog")
            .add("sysId", sysId)
            .add("id", id.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeWithHandler(api.logEpisodeViewHistory(data), ::discardStatus)
    }

    /**
     * 从视频收藏中取消收藏
     * @param ids 视频ID字符串
     */
    fun removeFromCollection(
        ids: String,
        notify: ResultCallback2<SimpleReturn>
    ) {
        // ids is sent unchanged as one string under video_ids, so any joining of several ids
        // happens in the caller.
        val data = EllatiaRequestArgs.create("App.Broadcast.RemoveFromCollection")
            .add("video_ids", ids)
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeWithHandler(api.removeFromVideoCollection(data), notify)
    }

    /**
     * discardStatus is the function reference given to subscribeWithHandler for view-history
     * reports. Its empty body drops the StatusInfo.
     */
    companion object {
        /**
         * 丢弃视频章节观看记录所得的 [StatusInfo]。
         */
        private fun discardStatus(info: StatusInfo) {
        }
    }
}
