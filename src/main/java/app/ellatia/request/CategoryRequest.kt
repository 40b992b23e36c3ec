/*
 * Issues the category screen's home-page requests for CategoryFragment: a personalized feed, a
 * premium list, genre groups and recommended items. Each request is keyed by channel_type. Every
 * method builds its args and hands the EllatiaApi call and callback to subscribe, and no state is
 * kept between calls.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.CategoryInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.k_book_city.CategoryFragment
import callback.ResultCallback

class CategoryRequest : ApiRequestBase<CategoryFragment>() {
    fun loadRecommendedFeed(
        channelType: Int, page: Int,
        notify: ResultCallback<CategoryFragment, BaseListInfo<NovelInfo>>
    ) {
        // Only this feed is paged, and its limit is fixed at "10". The other three calls here take
        // no page at all.
        val args = EllatiaRequestArgs.create("App.MainPage.PersonalizedRecommendation").add("channel_type", channelType.toString()).add("page", page.toString()).add("limit", "10")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getRecommendedNovels(request), notify)
    }

    fun loadPremium(
        channelType: Int,
        notify: ResultCallback<CategoryFragment, BaseListInfo<NovelInfo>>
    ) {
        val args = EllatiaRequestArgs.create("App.MainPage.Premium").add("channel_type", channelType.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getPremiumNovels(request), notify)
    }

    fun loadGenres(
        channelType: Int,
        notify: ResultCallback<CategoryFragment, BaseListInfo<CategoryInfo>>,
    ) {
        // The genre list comes back as CategoryInfo items, not as NovelInfo like the other three
        // lists.
        val args = EllatiaRequestArgs.create("App.MainPage.GenreComposition").add("channel_type", channelType.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getGenreCompositions(request), notify)
    }

    fun loadRecommended(
        channelType: Int,
        notify: ResultCallback<CategoryFragment, BaseListInfo<NovelInfo>>
    ) {
        val args = EllatiaRequestArgs.create("App.MainPage.Recommended").add("channel_type", channelType.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getRecommendedHome(request), notify)
    }
}
