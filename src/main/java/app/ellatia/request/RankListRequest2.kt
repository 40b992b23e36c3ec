/*
 * Fetches a ranked novel list for RankListFragment. sortType and channelType are sent as strings
 * with a fixed limit of 20, so sortType 1 and channelType 2 send sort_type "1", channel_type "2"
 * and limit "20".
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.rank.RankListFragment
import callback.ResultCallback

class RankListRequest2 : ApiRequestBase<RankListFragment>() {

    fun loadCompositionRating(sortType: Int, channelType:Int, notify: ResultCallback<RankListFragment, BaseListInfo<NovelInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Composition.Rating").add("sort_type",sortType.toString()).add("channel_type",channelType.toString()).add("limit","20")
                .build()
        subscribe(service(EllatiaApi::class.java).getCompositionRatings(requestArgs), notify)
    }

}
