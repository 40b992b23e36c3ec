/*
 * Fetches the weekly selected video list for one channel type and passes the parsed video list to
 * a callback bound to MeiZhouJingXuanActivity through the inherited subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.MeiZhouJingXuanActivity
import callback.ResultCallback

class EssentialContentRequest : ApiRequestBase<MeiZhouJingXuanActivity>() {
    /**
     * 每周精选视频
     */
    fun loadNecessaryContent(
        channelType: Int,
        notify: ResultCallback<MeiZhouJingXuanActivity, BaseListInfo<VideoInfo>>
    ) {
        // channel_type is the only argument, sent as the decimal text of the Int; for example, 2
        // becomes "2".
        val data = EllatiaRequestArgs.create("App.BroadcastMain.NecessaryContent")
            .add("channel_type", channelType.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getNecessaryVideos(data), notify)
    }
}
