/*
 * Fetches one page of task activity records for RewardListFragment, filtered by year, through
 * subscribe with the fragment's callback.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.TaskRecordInfo
import com.aldator.ellatia.k_fragment.open_record.RewardListFragment
import callback.ResultCallback

class RewardRecordRequest : ApiRequestBase<RewardListFragment>() {

    /**
     * 加载任务记录
     */
    fun loadActivityLog(
        year: String, page: Int,
        limit: Int,
        notify: ResultCallback<RewardListFragment, BaseListInfo<TaskRecordInfo>>
    ) {
        // All three filters go out as given: year as a string, and page and limit converted to
        // strings, with no default size.
        val args = EllatiaRequestArgs.create("App.ProfileTask.ActivityLog").add("year", year).add("page", page.toString()).add("limit", limit.toString())
        val request = args.build()
        subscribe(service(EllatiaApi::class.java).getTaskActivityLog(request), notify)
    }

}
