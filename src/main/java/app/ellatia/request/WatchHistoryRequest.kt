/*
 * Lists and deletes watch records for WatchHistoryActivity; each call goes through subscribe with
 * a callback owned by that activity.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.history.WatchHistoryActivity
import callback.ResultCallback

class WatchHistoryRequest : ApiRequestBase<WatchHistoryActivity>() {

    /**
     * ids and book_ids are passed as given, with no splitting or checks here; the server's
     * SimpleReturn goes to notify.
     */
    fun deleteViewRecords(ids: String, book_ids:String, notify: ResultCallback<WatchHistoryActivity, SimpleReturn>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.DeleteViewRecord").add("ids",ids).add("book_ids",book_ids).build()
        subscribe(service(EllatiaApi::class.java).deleteViewRecord(requestArgs), notify)
    }

    /**
     * Ten records per page: page 2 sends page "2" and limit "10".
     */
    fun loadViewRecords(page: Int, notify: ResultCallback<WatchHistoryActivity, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.ViewRecord").add("page",page.toString()).add("limit","10").build()
        subscribe(service(EllatiaApi::class.java).getViewRecords(requestArgs), notify)
    }

}
