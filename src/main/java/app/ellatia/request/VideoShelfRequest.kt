/*
 * Loads four lists for VideoShelfFragment. The standard collection and collection banner take no
 * arguments, while the collection list and view records page ten items at a time. Each method
 * builds its argument set and hands the EllatiaApi call with notify to subscribe.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_fragment.home.VideoShelfFragment
import callback.ResultCallback

class VideoShelfRequest : ApiRequestBase<VideoShelfFragment>() {

    fun loadStandardCollection(notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.StandardCollection").build()
        subscribe(service(EllatiaApi::class.java).getStandardCollection(requestArgs), notify)
    }

    fun loadCollectionBanner(notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.CollectionBanner").build()
        subscribe(service(EllatiaApi::class.java).getCollectionBanners(requestArgs), notify)
    }

    /**
     * page 3 sends page "3" and limit "10"; page is not checked, so any Int is forwarded.
     */
    fun loadCollectionList(page: Int,notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.CollectionList")
                .add("page", page.toString()).add("limit","10").build()
        subscribe(service(EllatiaApi::class.java).getVideoCollection(requestArgs), notify)
    }

    /**
     * Same action and paging as WatchHistoryRequest.loadViewRecords, with the callback owned by
     * VideoShelfFragment instead.
     */
    fun loadViewRecords(page: Int, notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Broadcast.ViewRecord").add("page",page.toString()).add("limit","10").build()
        subscribe(service(EllatiaApi::class.java).getViewRecords(requestArgs), notify)
    }

}
