/*
 * Loads one page of top-up history for RechargeListFragment, filtered by year. It passes the
 * TopUpTransactionHistory call and the fragment's callback to subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.RechargeRecordInfo
import com.aldator.ellatia.k_fragment.open_record.RechargeListFragment
import callback.ResultCallback

class RechargeRecordRequest : ApiRequestBase<RechargeListFragment>() {

    /**
     * 充值历史
     */
    fun loadRechargeRecords(
        year: String, page: Int,
        limit: Int, notify: ResultCallback<RechargeListFragment, BaseListInfo<RechargeRecordInfo>>
    ) {
        // year is sent as the caller's string unchanged. Unlike most list calls here, limit has no
        // default and must always be supplied.
        val args = EllatiaRequestArgs.create("App.Profile.TopUpTransactionHistory").add("year", year).add("page", page.toString()).add("limit", limit.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getTopUpHistory(request), notify)
    }

}
