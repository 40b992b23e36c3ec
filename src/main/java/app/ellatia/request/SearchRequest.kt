/*
 * Serves SouSuoActivity with four novel list requests: a ranking list, a paged keyword search and
 * two popular search lists. Each builds its arguments, gets EllatiaApi through service and hands
 * the call and callback to subscribe. All four deliver BaseListInfo<NovelInfo>.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.sousuo.SouSuoActivity
import callback.ResultCallback

class SearchRequest : ApiRequestBase<SouSuoActivity>() {
    /**
     * 排行榜
     */
    fun loadRatingList(notify: ResultCallback<SouSuoActivity, BaseListInfo<NovelInfo>>) {
        // Uses the same server method as the home ranking request but with fixed values: sort_type
        // "2", channel_type "0" and limit "20".
        val data = EllatiaRequestArgs.create("App.Composition.Rating")
            .add("sort_type", "2")
            .add("channel_type", "0")
            .add("limit", "20")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getCompositionRatings(data), notify)
    }

    /**
     * 搜索
     */
    fun searchNovels(keyword: String, page: Int, notify: ResultCallback<SouSuoActivity, BaseListInfo<NovelInfo>>) {
        // The keyword is sent as given, with no trimming or empty check here. page comes from the
        // caller, and limit is fixed at 20 per page.
        val data = EllatiaRequestArgs.create("App.Composition.Search")
            .add("keyword", keyword)
            .add("page", page.toString())
            .add("limit", "20")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.searchCompositions(data), notify)
    }

    /**
     *短剧热搜
     */
    fun loadPopularSearchNames(notify: ResultCallback<SouSuoActivity, BaseListInfo<NovelInfo>>) {
        val data = EllatiaRequestArgs.create("App.Composition.PopularSearchCompositionName")
            .build()

        subscribe(service(EllatiaApi::class.java).getPopularCompositionNames(data), notify)
    }

    /**
     *热搜
     */
    fun loadPopularSearches(notify: ResultCallback<SouSuoActivity, BaseListInfo<NovelInfo>>) {
        val data = EllatiaRequestArgs.create("App.Composition.PopularSearch")
            .build()

        subscribe(service(EllatiaApi::class.java).getPopularSearches(data), notify)
    }


}
