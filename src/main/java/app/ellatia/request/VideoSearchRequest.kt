/*
 * Supplies the video search screen with hot search names, popular explorations, a default rated
 * list and keyword results. Each result is delivered to a callback owned by VideoSearchActivity.
 * Every method builds its arguments, then passes the EllatiaApi call and notify to subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.sousuo.VideoSearchActivity
import callback.ResultCallback

class VideoSearchRequest : ApiRequestBase<VideoSearchActivity>() {

    fun loadHotSearchVideoNames(notify: ResultCallback<VideoSearchActivity, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.HotSearchVideoName").build()
        subscribe(service(EllatiaApi::class.java).getHotVideoSearches(requestArgs), notify)
    }

    fun loadPopularExplorations(notify: ResultCallback<VideoSearchActivity, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.PopularExploration").build()
        subscribe(service(EllatiaApi::class.java).getPopularVideos(requestArgs), notify)
    }

    fun loadDefaultRatedVideos(notify: ResultCallback<VideoSearchActivity, BaseListInfo<VideoInfo>>) {
        // sort_type "2" and channel_type "0" are fixed, with a limit of 20 matching the keyword
        // search.
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.RatingSystem").add(
                "sort_type",
                "2"
            ).add("channel_type", "0").add("limit","20")
                .build()
        subscribe(
            service(EllatiaApi::class.java).getVideoRatings(requestArgs),
            notify
        )
    }

    /**
     * keyword is passed to add as given; page 1 sends page "1" with limit "20", and page is not
     * checked before sending.
     */
    fun searchVideos(keyword: String,page: Int, notify: ResultCallback<VideoSearchActivity, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.Examinatio").add("keyword", keyword).add(
                "page",page.toString()
            ).add("limit","20").build()
        subscribe(service(EllatiaApi::class.java).getVideoExamination(requestArgs), notify)
    }

}
