/*
 * Loads the video list of one channel for KReJuActivity, sending the channel type with sort_type
 * fixed at "2", so callers choose the channel but not the order.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.KReJuActivity

class RatingChannelRequest : ApiRequestBase<KReJuActivity>() {
    /** 根据频道类型,获取视频列表信息。
     * @param typeId 频道类型
     */
    fun loadRatingSystemVideos(typeId: Int, notify: ResultCallback<KReJuActivity, BaseListInfo<VideoInfo>>) {
        // No page or limit is added, so this call cannot ask for later pages.
        val builder = EllatiaRequestArgs.create("App.Broadcast.RatingSystem")
            .add("channel_type", typeId.toString())
            .add("sort_type", "2")
        subscribe(service(EllatiaApi::class.java).getVideoRatings(builder.build()), notify)
    }
}
