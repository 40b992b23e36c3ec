/*
 * Requests rated videos for VideoRankListFragment from App.Broadcast.RatingSystem with a fixed
 * limit of 20. No page parameter is sent, so repeat calls with the same sortType and channelType
 * send identical arguments, and the result goes to notify through subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_fragment.rank.VideoRankListFragment
import callback.ResultCallback

class VideoRankListRequest : ApiRequestBase<VideoRankListFragment>() {

    fun loadRatedVideos(sortType: Int, channelType: Int, notify: ResultCallback<VideoRankListFragment, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.RatingSystem").add(
                "sort_type",
                sortType.toString()
            ).add("channel_type",channelType.toString()).add("limit","20")
                .build()
        subscribe(
            service(EllatiaApi::class.java).getVideoRatings(requestArgs),
            notify
        )
    }

}
