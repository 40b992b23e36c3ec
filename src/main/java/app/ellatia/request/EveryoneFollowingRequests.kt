/*
 * Sends App.BroadcastMain.EveryoneFollowing with channel_type as a decimal string. The
 * BaseListInfo<VideoInfo> result goes to a KDaJiaZaiZhuiActivity-bound callback through the
 * inherited subscribe, not through subscribeWithHandler.
 */
package app.ellatia.request

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.KDaJiaZaiZhuiActivity
import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback

class EveryoneFollowingRequests : ApiRequestBase<KDaJiaZaiZhuiActivity>() {

    fun fetchEveryoneFollowing(
        channelType: Int,
        notify: ResultCallback<KDaJiaZaiZhuiActivity, BaseListInfo<VideoInfo>>
    ) {
        val args = EllatiaRequestArgs.create("App.BroadcastMain.EveryoneFollowing")
            .add("channel_type", channelType.toString())
            .build()

        subscribe(service(EllatiaApi::class.java).getFollowingVideos(args), notify)
    }
}
