/*
 * Loads a short rated video list for VideoHomeRankListFragment through the
 * App.Broadcast.RatingSystem action. The caller chooses both sorting and channel, which are sent
 * as strings. The limit is fixed at 6, against 20 in VideoRankListRequest, which calls the same
 * action.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_fragment.home.VideoHomeRankListFragment
import callback.ResultCallback

class VideoHomeRankListRequest : ApiRequestBase<VideoHomeRankListFragment>() {

    fun loadRatedVideos(
        sortType: Int,
        channelType: Int,
        notify: ResultCallback<VideoHomeRankListFragment, BaseListInfo<VideoInfo>>
    ) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.RatingSystem").add(
                "sort_type",
                sortType.toString()
            ).add("channel_type",channelType.toString()).add("limit","6")
                .build()
        subscribe(
            service(EllatiaApi::class.java).getVideoRatings(requestArgs),
            notify
        )
    }
}
