/*
 * Supplies the recommend tab's data for RecommendFragment: the paged personalized feed, the home
 * advertisements and the recommended list. Each is sent through subscribe with the fragment's
 * callback. The feed and recommended calls use the same endpoints and fields as CategoryRequest's
 * methods of the same names and differ only in the owning fragment type.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.k_book_city.RecommendFragment
import callback.ResultCallback

class RecommendRequest : ApiRequestBase<RecommendFragment>() {
    fun loadRecommendedFeed(
        channelType: Int, page: Int,
        notify: ResultCallback<RecommendFragment, BaseListInfo<NovelInfo>>
    ) {
        val args = EllatiaRequestArgs.create("App.MainPage.PersonalizedRecommendation").add("channel_type", channelType.toString()).add("page", page.toString()).add("limit", "10")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getRecommendedNovels(request), notify)
    }

    fun loadAdvertisements(
        notify: ResultCallback<RecommendFragment, BaseListInfo<HomeBannerInfo>>
    ) {
        // Advertisements are requested without channel_type, unlike the other two calls, and come
        // back as HomeBannerInfo items.
        val args = EllatiaRequestArgs.create("App.MainPage.Advertisement")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getHomeAdvertisements(request), notify)
    }

    fun loadRecommended(
        channelType: Int,
        notify: ResultCallback<RecommendFragment, BaseListInfo<NovelInfo>>
    ) {
        val args = EllatiaRequestArgs.create("App.MainPage.Recommended").add("channel_type", channelType.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getRecommendedHome(request), notify)
    }
}
