/*
 * Loads the data behind XiaoShuoFragment: broadcast channel options, login action and history
 * logs, account info, and banners for a position. Four of the five calls send only the action name
 * with no further parameters. Each one builds its EllatiaApi call and passes it with the callback
 * to subscribe, and no method here uses another's result.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.HomeChannelInfo
import com.aldator.ellatia.k_entity.SignListInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment

class HomeRequest : ApiRequestBase<XiaoShuoFragment>() {
    /** 获取主页-频道选项信息
     */
    fun loadBroadcasts(notify: ResultCallback<XiaoShuoFragment, BaseListInfo<HomeChannelInfo>>) {
        // No page or limit is added here, unlike the list loaders in the other request classes.
        val builder = EllatiaRequestArgs.create("App.MainPage.Broadcast")
        subscribe(service(EllatiaApi::class.java).getBroadcastChannels(builder.build()), notify)
    }

    /** 获取登录操作日志
     */
    fun loadActionLogs(notify: ResultCallback<XiaoShuoFragment, BaseListInfo<SimpleReturn>>) {
        val builder = EllatiaRequestArgs.create("App.ProfileLogin.ActionLog")
        subscribe(service(EllatiaApi::class.java).getActionLog(builder.build()), notify)
    }

    /** 获取登录历史记录
     */
    fun loadHistoryLogs(notify: ResultCallback<XiaoShuoFragment, BaseListInfo<SignListInfo>>) {
        val builder = EllatiaRequestArgs.create("App.ProfileLogin.HistoryLog")
        subscribe(service(EllatiaApi::class.java).getLoginHistory(builder.build()), notify)
    }

    /** 获取用户账号信息
     */
    fun loadAccountInfo(notify: ResultCallback<XiaoShuoFragment, UserInfo>) {
        val builder = EllatiaRequestArgs.create("App.Profile.RetrieveAccountInfo")
        subscribe(service(EllatiaApi::class.java).getAccountInfo(builder.build()), notify)
    }

    /** 根据位置类型获取横幅列表
     * @param posType 位置类型
     */
    fun loadLocationBanners(
        posType: Int = 3,
        notify: ResultCallback<XiaoShuoFragment, BaseListInfo<HomeBannerInfo>>
    ) {
        // posType falls back to 3 when the caller leaves it out, and it is sent as text under
        // position_type.
        val builder = EllatiaRequestArgs.create("App.MainPage.Location")
            .add("position_type", posType.toString())
        subscribe(service(EllatiaApi::class.java).getLocationBanners(builder.build()), notify)
    }
}
