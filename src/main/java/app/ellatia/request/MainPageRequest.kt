/*
 * Groups main page and account requests whose callbacks are all typed to DuanJuRequest: broadcast
 * channels, action log, login history, account details and banners by position. Each method names
 * a server method in EllatiaRequestArgs, obtains EllatiaApi through service, and hands the
 * resulting call and the callback to subscribe. Only the banner request adds a parameter; the
 * others send the method name alone.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.HomeChannelInfo
import com.aldator.ellatia.k_entity.SignListInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import callback.ResultCallback

class MainPageRequest : ApiRequestBase<DuanJuRequest>() {
    /**
     * 频道
     */
    fun loadBroadcastChannels(
        notify: ResultCallback<DuanJuRequest, BaseListInfo<HomeChannelInfo>>
    ) {
        // Nothing is added beyond the method name; build turns the builder into the value that the
        // API function takes.
        val data = EllatiaRequestArgs.create("App.MainPage.Broadcast")
            .build()

        subscribe(service(EllatiaApi::class.java).getBroadcastChannels(data), notify)
    }


    /**
     * 操作日志
     */
    fun loadActionLog(
        notify: ResultCallback<DuanJuRequest, BaseListInfo<SimpleReturn>>
    ) {
        val data = EllatiaRequestArgs.create("App.ProfileLogin.ActionLog")
            .build()

        subscribe(service(EllatiaApi::class.java).getActionLog(data), notify)
    }

    /**
     * 登录历史
     */
    fun loadSignHistory(
        notify: ResultCallback<DuanJuRequest, BaseListInfo<SignListInfo>>
    ) {
        val data = EllatiaRequestArgs.create("App.ProfileLogin.HistoryLog")
            .build()

        subscribe(service(EllatiaApi::class.java).getLoginHistory(data), notify)
    }

    /**
     * 用户详情
     */
    fun loadAccountInfo(
        notify: ResultCallback<DuanJuRequest, UserInfo>
    ) {
        val data = EllatiaRequestArgs.create("App.Profile.RetrieveAccountInfo")
            .build()

        subscribe(service(EllatiaApi::class.java).getAccountInfo(data), notify)
    }

    /**
     * 按位置获取Banner
     */
    fun loadLocationBanners(
        positionType: Int = 3,
        notify: ResultCallback<DuanJuRequest, BaseListInfo<HomeBannerInfo>>
    ) {
        // positionType defaults to 3, so a call that gives only notify sends position_type "3".
        // Because notify follows the defaulted parameter, a caller that skips positionType must
        // pass notify by name.
        val data = EllatiaRequestArgs.create("App.MainPage.Location")
            .add("position_type", positionType.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getLocationBanners(data), notify)
    }

}
