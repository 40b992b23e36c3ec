/*
 * Issues video banner, list, login log and account requests, none of which keep state between
 * calls. Each method fixes a server action name, appends its parameters as strings through
 * EllatiaRequestArgs, and pairs the matching EllatiaApi call with notify in subscribe. Because the
 * class has no fields, the methods can be called in any order or repeatedly.
 */
package app.ellatia.request

import androidx.fragment.app.Fragment
import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.SignListInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.VideoHomeBannerInfo
import com.aldator.ellatia.k_entity.VideoInfo
import callback.ResultCallback

/**
 * Each call builds its own argument set and service instance, then hands the result to a callback
 * bound to the page that asked: DuanJuFragment, or the book city's VideoRecommendFragment.
 */
class DuanJuRequest : ApiRequestBase<Fragment>() {

    fun loadBannerAds(notify: ResultCallback<Fragment, BaseListInfo<VideoHomeBannerInfo>>) {
        val requestArgs = EllatiaRequestArgs.create("App.BroadcastMain.DisplayAds").build()
        subscribe(service(EllatiaApi::class.java).getVideoBanners(requestArgs), notify)
    }

    /**
     * channelType becomes channel_type, while sort_type is fixed at "2", unlike the rank list
     * requests that take it as an argument; no limit is sent.
     */
    fun loadRatedVideos(
        channelType: Int, notify: ResultCallback<Fragment, BaseListInfo<VideoInfo>>
    ) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.RatingSystem").add("channel_type", channelType.toString())
                .add("sort_type", "2").build()
        subscribe(
            service(EllatiaApi::class.java).getVideoRatings(requestArgs),
            notify
        )
    }

    /**
     * Only channel_type is sent, with no paging or limit.
     */
    fun loadFollowingVideos(channelType: Int, notify: ResultCallback<Fragment, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.BroadcastMain.EveryoneFollowing").add("channel_type", channelType.toString())
                .build()
        subscribe(
            service(EllatiaApi::class.java).getFollowingVideos(requestArgs),
            notify
        )
    }

    //获取推广位
    fun loadLocationBanners(
        type: Int = 5, notify: ResultCallback<Fragment, BaseListInfo<HomeBannerInfo>>
    ) {
        // This is the same App.MainPage.Location action used in AccountRequest and GenericRequest;
        // here type defaults to 5, so omitting it sends position_type "5".
        val requestArgs = EllatiaRequestArgs.create("App.MainPage.Location")
            .add("position_type", type.toString()).build()
        subscribe(service(EllatiaApi::class.java).getLocationBanners(requestArgs), notify)
    }

    //获取个性化推荐
    fun loadRecommendedVideos(
        channelType: Int, page: Int, notify: ResultCallback<Fragment, BaseListInfo<VideoInfo>>
    ) {
        // Pages are requested twelve items at a time: page 2 sends page "2" with limit "12". page
        // is forwarded unchecked, so zero or negative values reach the server unchanged.
        val requestArgs =
            EllatiaRequestArgs.create("App.BroadcastMain.PersonalizedRecommendations").add(
                "channel_type", channelType.toString()
            ).add("page", page.toString()).add("limit", "12").build()
        subscribe(
            service(EllatiaApi::class.java).getPersonalizedVideos(requestArgs),
            notify
        )
    }

    //获取必看内容
    fun loadNecessaryVideos(channelType: Int, notify: ResultCallback<Fragment, BaseListInfo<VideoInfo>>) {
        // Like loadTrendingVideos, this sends only channel_type; the two differ just in action
        // name and service method.
        val requestArgs =
            EllatiaRequestArgs.create("App.BroadcastMain.NecessaryContent").add("channel_type",channelType.toString()).build()
        subscribe(service(EllatiaApi::class.java).getNecessaryVideos(requestArgs), notify)
    }

    //获取正在热播
    fun loadTrendingVideos(channelType: Int, notify: ResultCallback<Fragment, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.BroadcastMain.Trending").add("channel_type",channelType.toString()).build()
        subscribe(service(EllatiaApi::class.java).getTrendingVideos(requestArgs), notify)
    }

    /**
     * Takes no arguments; the reply is typed as a list of SimpleReturn.
     */
    fun loadActionLog(notify: ResultCallback<Fragment, BaseListInfo<SimpleReturn>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.ProfileLogin.ActionLog").build()
        subscribe(service(EllatiaApi::class.java).getActionLog(requestArgs), notify)
    }

    /**
     * Login history comes back as a list of SignListInfo, again with no arguments.
     */
    fun loadHistoryLog(notify: ResultCallback<Fragment, BaseListInfo<SignListInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.ProfileLogin.HistoryLog").build()
        subscribe(service(EllatiaApi::class.java).getLoginHistory(requestArgs), notify)
    }

    //获取用户信息
    fun loadAccountInfo(notify: ResultCallback<Fragment, UserInfo>) {
        // Same action as AccountRequest.loadAccountInfo, but the callback owner is fixed to
        // Fragment.
        val requestArgs =
            EllatiaRequestArgs.create("App.Profile.RetrieveAccountInfo").build()
        subscribe(service(EllatiaApi::class.java).getAccountInfo(requestArgs), notify)
    }

}
