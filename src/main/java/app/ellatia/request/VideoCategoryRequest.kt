/*
 * Supplies VideoCategoryFragment with three requests keyed by channel: a paged personalized video
 * list, highlighted videos and genre categories. Each sends channel_type as decimal text, builds
 * the arguments, obtains EllatiaApi through service and passes the call and its callback to
 * subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoCategoryInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_fragment.k_book_city.VideoCategoryFragment
import callback.ResultCallback

class VideoCategoryRequest : ApiRequestBase<VideoCategoryFragment>() {
    /**
     * 视频列表
     */
    fun loadPersonalizedVideos(
        channelType: Int,
        page: Int,
        notify: ResultCallback<VideoCategoryFragment, BaseListInfo<VideoInfo>>
    ) {
        // page comes from the caller while limit is fixed at "10". For example, page 3 with
        // channelType 1 sends channel_type "1", page "3" and limit "10".
        val data = EllatiaRequestArgs.create("App.BroadcastMain.PersonalizedRecommendations")
            .add("channel_type", channelType.toString())
            .add("page", page.toString())
            .add("limit", "10")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getPersonalizedVideos(data), notify)
    }

    /**
     * 精选内容
     */
    fun loadHighlightedVideos(
        channelType: Int,
        notify: ResultCallback<VideoCategoryFragment, BaseListInfo<VideoInfo>>
    ) {
        val data = EllatiaRequestArgs.create("App.BroadcastMain.HighlightedContent")
            .add("channel_type", channelType.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getHighlightedVideos(data), notify)
    }

    /**
     * 分类列表
     */
    fun loadGenreVideoCategories(
        channelType: Int,
        notify: ResultCallback<VideoCategoryFragment, BaseListInfo<VideoCategoryInfo>>
    ) {
        // Unlike the two video requests, this one yields VideoCategoryInfo entries and uses a
        // MainPage server method, though it is keyed by the same channel_type.
        val data = EllatiaRequestArgs.create("App.MainPage.GenreComposition")
            .add("channel_type", channelType.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getVideoCategories(data), notify)
    }
}
