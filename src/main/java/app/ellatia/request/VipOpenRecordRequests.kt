/*
 * Fetches one page of membership records. The class is generic over the view type T, so any screen
 * can bind its own ResultCallback for the list.
 */
package app.ellatia.request

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VipOpenRecordInfo
import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback

/**
 * VIP开通记录模块请求处理（基于ApiRequestBase继承）
 */
class VipOpenRecordRequests<T> : ApiRequestBase<T>() {

    /**
     * 获取VIP开通记录
     * @param page 页码
     * @param limit 每页数量
     */
    fun fetchVipRecords(
        page: Int,
        limit: Int,
        notify: ResultCallback<T, BaseListInfo<VipOpenRecordInfo>>
    ) {
        // page and limit are passed through without range checks. For example, page 2 with limit
        // 20 sends "2" and "20".
        val args = EllatiaRequestArgs.create("App.Monetary.MembershipRecord")
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()

        subscribe(service(EllatiaApi::class.java).getMembershipRecords(args), notify)
    }
}
