/*
 * Requests one page of short-video expense history for a year and delivers the parsed list to a
 * VideoConsumeListFragment callback through subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoConsumeRecordInfo
import com.aldator.ellatia.k_fragment.open_record.VideoConsumeListFragment
import callback.ResultCallback

class VideoConsumeRecordRequest : ApiRequestBase<VideoConsumeListFragment>() {
    /**
     * 短视频消费记录
     */
    fun loadVideoConsumeRecords(
        year: String,
        page: Int,
        limit: Int,
        notify: ResultCallback<VideoConsumeListFragment, BaseListInfo<VideoConsumeRecordInfo>>
    ) {
        // page and limit are converted with toString, so page 1 and limit 20 go out as "1" and
        // "20". The year is sent exactly as passed.
        val data = EllatiaRequestArgs.create("App.Profile.ExpenseClipTransactionHistory")
            .add("year", year)
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getClipExpenseHistory(data), notify)
    }
}
