/*
 * Sends App.BroadcastMain.Trending with the channel type as a string. The BaseListInfo<VideoInfo>
 * result goes to a KReBoActivity-bound callback through the inherited subscribe.
 */
package app.ellatia.request

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.KReBoActivity
import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback

/**
 * 热播模块请求处理（基于ApiRequestBase继承）
 */
class TrendingRequests : ApiRequestBase<KReBoActivity>() {

    /**
     * 获取热播视频列表
     * @param channelType 渠道类型
     */
    fun fetchTrending(
        channelType: Int,
        notify: ResultCallback<KReBoActivity, BaseListInfo<VideoInfo>>
    ) {
        // No page or limit is sent, unlike the rank and comment requests.
        val args = EllatiaRequestArgs.create("App.BroadcastMain.Trending")
            .add("channel_type", channelType.toString())
            .build()

        subscribe(service(EllatiaApi::class.java).getTrendingVideos(args), notify)
    }
}
