/*
 * Builds the bookshelf screen's server calls for BookShelfFragment. Each method names one App.*
 * endpoint through EllatiaRequestArgs.create, adds any query fields, builds the request, and
 * passes the matching EllatiaApi call and the caller's callback to the inherited subscribe. The
 * methods share no state and can be called in any order. Results reach the fragment only through
 * the ResultCallback it supplies.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.GiftInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_entity.StatusInfo
import com.aldator.ellatia.k_fragment.home.BookShelfFragment
import callback.ResultCallback

/**
 * Fixing the type parameter to BookShelfFragment means every callback here must be a
 * ResultCallback owned by that fragment.
 */
class BookShelfRequest : ApiRequestBase<BookShelfFragment>() {
    /**
     * 当前登录用户奖励状态
     */
    fun loadRewardStatus(notify: ResultCallback<BookShelfFragment, GiftInfo>) {
        val args = EllatiaRequestArgs.create("App.Profile.RewardStatus")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getRewardStatus(request), notify)
    }

    /**
     * 领取奖励
     */
    fun claimRewards(notify: ResultCallback<BookShelfFragment, StatusInfo>) {
        val args = EllatiaRequestArgs.create("App.Profile.ClaimRewards")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).claimRewards(request), notify)
    }

    /**
     * Unlike the other list loaders here, the banner call sends only the endpoint name, and its
     * items are typed as NovelInfo rather than HomeBannerInfo.
     */
    fun loadBanner(notify: ResultCallback<BookShelfFragment, BaseListInfo<NovelInfo>>) {
        val args = EllatiaRequestArgs.create("App.Composition.Banner")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getCompositionBanners(request), notify)
    }


    /**
     * 加载库存影视
     */
    fun loadInventory(
        page: Int,
        notify: ResultCallback<BookShelfFragment, BaseListInfo<NovelInfo>>,
    ) {
        // Page size is fixed at "10" whatever the caller wants, so the page index is the only
        // paging input. loadPastCompositions uses the same fixed size.
        val args =
            EllatiaRequestArgs.create("App.Composition.CompositionInventory").add("page", page.toString()).add("limit", "10")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getNovelInventory(request), notify)
    }

    /**
     * 默认库存影视
     */
    fun loadDefaultInventory(
        notify: ResultCallback<BookShelfFragment, BaseListInfo<NovelInfo>>,
    ) {
        val args = EllatiaRequestArgs.create("App.Composition.DefaultInventory")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getDefaultNovelInventory(request), notify)
    }

    /**
     * 获取一些操作所在位置的获取
     */
    fun loadLocationBanners(
        positionType: Int = 2,
        notify: ResultCallback<BookShelfFragment, BaseListInfo<HomeBannerInfo>>,
    ) {
        // positionType defaults to 2. Because notify follows it and has no default, a caller who
        // wants that default must pass notify by name, as in loadLocationBanners(notify = cb).
        val args = EllatiaRequestArgs.create("App.MainPage.Location")
            .add("position_type", positionType.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getLocationBanners(request), notify)
    }

    /**
     * 往期影视列表
     */
    fun loadPastCompositions(
        page: Int,
        notify: ResultCallback<BookShelfFragment, BaseListInfo<NovelInfo>>,
    ) {
        val args = EllatiaRequestArgs.create("App.Composition.Past")
            .add("page", page.toString()).add("limit", "10")
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getPastCompositions(request), notify)
    }
}
