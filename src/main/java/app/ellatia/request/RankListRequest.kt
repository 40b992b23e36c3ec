/*
 * Loads the home ranking list for HomeRankListFragment, sending sort and channel type as decimal
 * text and passing the parsed novel list to the callback through subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.home.HomeRankListFragment
import callback.ResultCallback

class RankListRequest : ApiRequestBase<HomeRankListFragment>() {
    /**
     * 首页排行榜
     */
    fun loadRankList(
        sortType: Int,
        channelType: Int,
        notify: ResultCallback<HomeRankListFragment, BaseListInfo<NovelInfo>>
    ) {
        // limit is fixed at "6", so every request asks for six entries; the caller cannot change
        // it.
        val data = EllatiaRequestArgs.create("App.Composition.Rating")
            .add("sort_type", sortType.toString())
            .add("channel_type", channelType.toString())
            .add("limit", "6")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getCompositionRatings(data), notify)
    }
}
