/*
 * Requests one page of expense transaction history for a year and passes the parsed list to a
 * callback typed to ConsumeListFragment through the inherited subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.ConsumeRecordInfo
import com.aldator.ellatia.k_fragment.open_record.ConsumeListFragment
import callback.ResultCallback

class ConsumeRecordRequest : ApiRequestBase<ConsumeListFragment>() {
    /**
     * 消费记录
     */
    fun loadExpenseHistory(
        year: String,
        page: Int,
        limit: Int,
        notify: ResultCallback<ConsumeListFragment, BaseListInfo<ConsumeRecordInfo>>
    ) {
        // The year is sent exactly as passed; page and limit go out as decimal text, so page 1 and
        // limit 20 become "1" and "20".
        val data = EllatiaRequestArgs.create("App.Profile.ExpenseTransactionHistory")
            .add("year", year)
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getExpenseHistory(data), notify)
    }
}
