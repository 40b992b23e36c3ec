/*
 * Fetches one ranked page of novels through App.Composition.Rating. The BaseListInfo<NovelInfo>
 * result goes to a PowerFulListFragment-bound callback through the inherited subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.k_book_city.PowerFulListFragment

/**
 * Power Full List模块请求处理（基于ApiRequestBase继承）
 */
class PowerFulListRequests : ApiRequestBase<PowerFulListFragment>() {
    /**
     * 排行榜: one page of 10 novels ranked by sortType (2 most read, 4 top rated)
     */
    fun loadRankPage(sortType: Int, page: Int, notify: ResultCallback<PowerFulListFragment, BaseListInfo<NovelInfo>>) {
        // sortType and page are sent unchecked as decimal strings. Any sort value other than the
        // two named above is passed to the server unchanged.
        val data = EllatiaRequestArgs.create("App.Composition.Rating")
            .add("sort_type", sortType.toString())
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        subscribe(service(EllatiaApi::class.java).getCompositionRatings(data), notify)
    }
}
