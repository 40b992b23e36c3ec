/*
 * Groups WelfareFragment's calls: login history, account info, action log, task list, and reward
 * redemption. Each method builds args from an App.* action name and subscribes the matching
 * EllatiaApi observable with a fragment-bound callback through the inherited subscribe. Only
 * redeemReward adds an argument.
 */
package app.ellatia.request

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.SignListInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.TaskListInfo
import com.aldator.ellatia.k_fragment.home.WelfareFragment
import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback

class WelfareRequests : ApiRequestBase<WelfareFragment>() {

    /**
     * This method and the next three send only the action name, with no id or paging.
     */
    fun fetchHistoryLog(notify: ResultCallback<WelfareFragment, BaseListInfo<SignListInfo>>) {
        val args = EllatiaRequestArgs.create("App.ProfileLogin.HistoryLog")
            .build()

        subscribe(service(EllatiaApi::class.java).getLoginHistory(args), notify)
    }

    fun fetchAccountInfo(notify: ResultCallback<WelfareFragment, UserInfo>) {
        val args = EllatiaRequestArgs.create("App.Profile.RetrieveAccountInfo")
            .build()

        subscribe(service(EllatiaApi::class.java).getAccountInfo(args), notify)
    }

    fun fetchActionLog(notify: ResultCallback<WelfareFragment, BaseListInfo<SimpleReturn>>) {
        val args = EllatiaRequestArgs.create("App.ProfileLogin.ActionLog")
            .build()

        subscribe(service(EllatiaApi::class.java).getActionLog(args), notify)
    }

    fun fetchTaskList(notify: ResultCallback<WelfareFragment, TaskListInfo>) {
        val args = EllatiaRequestArgs.create("App.ProfileTask.TaskList")
            .build()

        subscribe(service(EllatiaApi::class.java).getTaskList(args), notify)
    }

    fun redeemReward(taskId: Int, notify: ResultCallback<WelfareFragment, SimpleReturn>) {
        // taskId goes out as a decimal string, for example 7 becomes "7", and the result arrives
        // as a SimpleReturn.
        val args = EllatiaRequestArgs.create("App.ProfileTask.RedeemReward")
            .add("task_id", taskId.toString())
            .build()

        subscribe(service(EllatiaApi::class.java).redeemReward(args), notify)
    }
}
