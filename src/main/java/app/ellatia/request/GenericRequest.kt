/*
 * Sends one-off requests: startup preferences, banners, account and video details, visitor
 * registration, payment checks and reports, deep links and settings changes. Methods whose caller
 * needs no owner use subscribeWithHandler with a ResultCallback2 or a companion function, while
 * the rest use subscribe with a ResultCallback typed by T. registerVisitor and saveUid share the
 * MMKV key "userUid". registerVisitor reads it to decide whether to call the server, and saveUid
 * writes the uid the server returns, so later calls skip the request.
 */
package app.ellatia.request

import android.util.Log
import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.ServiceConfig
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.StatusInfo
import com.aldator.ellatia.k_entity.UidReturn
import com.aldator.ellatia.k_entity.VideoDetailInfo
import com.aldator.ellatia.k_entity.VideoHomeBannerInfo
import com.tencent.mmkv.MMKV
import app.settings.UserManager
import callback.ResultCallback
import callback.ResultCallback2

class GenericRequest<T> : ApiRequestBase<T>() {

    /**
     * Sends App.Begin.Preferences with no parameters; the ServiceConfig result reaches notify
     * through subscribeWithHandler, which takes no owner.
     */
    fun loadServiceConfig(notify: ResultCallback2<ServiceConfig>) {
        val requestArgs = EllatiaRequestArgs.create("App.Begin.Preferences")
            .build()
        subscribeWithHandler(service(EllatiaApi::class.java).getPreferences(requestArgs), notify)
    }

    /**
     * type defaults to 4 here, so omitting it sends position_type "4".
     */
    fun loadHomeBanners(type: Int = 4, notify: ResultCallback<T, BaseListInfo<HomeBannerInfo>>) {
        val requestArgs =EllatiaRequestArgs.create("App.MainPage.Location").add("position_type", type.toString()).build()
        subscribe(service(EllatiaApi::class.java).getLocationBanners(requestArgs), notify)
    }


    fun loadAccountInfo(notify: ResultCallback2<UserInfo>) {
        val requestArgs = EllatiaRequestArgs.create("App.Profile.RetrieveAccountInfo").build()
        subscribeWithHandler(service(EllatiaApi::class.java).getAccountInfo(requestArgs), notify)
    }

    /**
     * id is sent as its decimal string, so 42 becomes "42".
     */
    fun loadVideoDetail(id: Int, notify: ResultCallback<T, VideoDetailInfo>) {
        val requestArgs = EllatiaRequestArgs.create("App.Broadcast.Investigation")
            .add("id", id.toString()).build()
        subscribe(service(EllatiaApi::class.java).getVideoInvestigation(requestArgs), notify)
    }

    /**
     * Uses App.BroadcastMain.Language but keeps the position_type key and default 4 of
     * loadHomeBanners; results are typed as VideoHomeBannerInfo.
     */
    fun loadLanguageBanners(
        type: Int = 4, notify: ResultCallback<T, BaseListInfo<VideoHomeBannerInfo>>
    ) {
        val requestArgs = EllatiaRequestArgs.create("App.BroadcastMain.Language")
            .add("position_type", type.toString()).build()
        subscribe(service(EllatiaApi::class.java).getLanguageBanners(requestArgs), notify)
    }

    fun registerVisitor(sysId:String) {
        // Logged-in users never get a visitor uid.
        if (UserManager.isLoggedIn()) return
        // The !! throws if defaultMMKV returns null.
        val mmkv = MMKV.defaultMMKV()!!
        val uid = mmkv.getString("userUid", null)
        // A uid already stored from an earlier reply means no request is sent; the reply is handed
        // to saveUid, which fills the key this check reads.
        if (uid == null) {
            val requestArgs = EllatiaRequestArgs.create("App.MainPage.Visitor")
                .add("sysId", sysId).build()
            subscribeWithHandler(service(EllatiaApi::class.java).getVisitorUid(requestArgs)) { saveUid(it) }
        }
    }

    fun reportTransactionProblem(orderNo: String, errorCode: Int, debugMessage: String) {
        val requestArgs = EllatiaRequestArgs.create("App.Monetary.TransactionProblems")
            .add("order_no", orderNo)
            .add("res_code", errorCode.toString())
            .add("res_msg", debugMessage)
            .build()
        // The server reply goes to ignoreTransactionResult, which does nothing with it.
        subscribeWithHandler(service(EllatiaApi::class.java).reportTransactionProblems(requestArgs)) { ignoreTransactionResult(it) }
    }

    /**
     * channel is always sent as "paypal"; the other two values pass through as given.
     */
    fun validatePaypalTransaction(order_no: String,paypal_purchase_id:String,notify: ResultCallback2<SimpleReturn>) {
        val requestArgs = EllatiaRequestArgs.create("App.Monetary.ValidateTransactionByPaypal")
            .add("order_no", order_no)
            .add("paypal_purchase_id", paypal_purchase_id)
            .add("channel", "paypal")
            .build()
        subscribeWithHandler(service(EllatiaApi::class.java).validatePaypalTransaction(requestArgs), notify)
    }

    fun sendDeepLink(deviceId: String,deepUrl:String) {
        val requestArgs = EllatiaRequestArgs.create("App.BroadcastMain.Deepness")
            .add("deviceId",deviceId)
            .add("deepUrl", deepUrl)
            .build()
        // The reply is only logged at debug level by logStatusInfo.
        subscribeWithHandler(service(EllatiaApi::class.java).getDeepness(requestArgs)){ logStatusInfo(it)}
    }

    /**
     * Uses the same validateTransaction service method as validateGoogleTransaction; only the
     * action name given to create differs, App.Pay.GoogleOrderSave here.
     */
    fun saveGooglePurchase(order_no: String,google_product_id:String,google_purchase_token:String, notify: ResultCallback2<SimpleReturn>) {
        val requestArgs = EllatiaRequestArgs.create("App.Pay.GoogleOrderSave")
            .add("order_no", order_no)
            .add("google_product_id",google_product_id)
            .add("google_purchase_token", google_purchase_token)
            .build()
        subscribeWithHandler(service(EllatiaApi::class.java).validateTransaction(requestArgs), notify)
    }

    fun validateGoogleTransaction(order_no: String,google_product_id:String,google_purchase_token:String, notify: ResultCallback2<SimpleReturn>) {
        val requestArgs = EllatiaRequestArgs.create("App.Monetary.ValidateTransaction")
            .add("order_no", order_no)
            .add("google_product_id",google_product_id)
            .add("google_purchase_token", google_purchase_token)
            .build()
        subscribeWithHandler(service(EllatiaApi::class.java).validateTransaction(requestArgs), notify)
    }

    /**
     * field and value pass through as given; the updated UserInfo comes back to notify.
     */
    fun modifyAccountSettings(field: String,value:String, notify: ResultCallback<T,UserInfo>) {
        val requestArgs = EllatiaRequestArgs.create("App.Profile.ModifySystemSettings")
            .add("field", field)
            .add("value", value)
            .build()
        subscribe(service(EllatiaApi::class.java).modifySystemSettings(requestArgs), notify)
    }

    companion object {
        /**
         * Stores r.uid under "userUid", the key registerVisitor checks before asking for a new
         * uid.
         */
        fun saveUid(r:UidReturn) {
            val mmkv = MMKV.defaultMMKV()!!
            mmkv.putString("userUid",r.uid)
        }

        fun ignoreTransactionResult(r: SimpleReturn) {}

        fun logStatusInfo(r:StatusInfo){
            Log.d("test","statusInfo=${r}")
        }
    }
}
