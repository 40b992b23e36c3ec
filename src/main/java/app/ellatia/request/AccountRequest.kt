/*
 * Wraps profile and main-page endpoints behind one-call methods whose callback type carries the
 * class's type parameter T. Each method names a server action, adds its parameters as strings, and
 * passes the matching EllatiaApi call with notify to subscribe from ApiRequestBase.
 * loadExternalAccess alone waits on Firebase for a fresh ID token before it sends anything.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.google.firebase.auth.FirebaseAuth
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.EmailInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.MsgInfo
import callback.ResultCallback

class AccountRequest<T> : ApiRequestBase<T>() {

    fun loadReplyCounter(notify: ResultCallback<T, MsgInfo>) {
        val requestArgs = EllatiaRequestArgs.create("App.Profile.ReplyCounter").build()
        subscribe(service(EllatiaApi::class.java).getReplyCount(requestArgs), notify)
    }

    fun loadAccountInfo(notify: ResultCallback<T, UserInfo>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.Profile.RetrieveAccountInfo").build()
        subscribe(service(EllatiaApi::class.java).getAccountInfo(requestArgs), notify)
    }

    /**
     * type fills position_type; the default 1 sends "1", and an argument of 3 sends "3" to the
     * same App.MainPage.Location action.
     */
    fun loadLocationBanners(
        type:Int=1,notify: ResultCallback<T, BaseListInfo<HomeBannerInfo>>
    ) {
        val requestArgs = EllatiaRequestArgs.create("App.MainPage.Location").add("position_type",type.toString()).build()
        subscribe(service(EllatiaApi::class.java).getLocationBanners(requestArgs), notify)
    }

    fun loadMailInfo(notify: ResultCallback<T, EmailInfo>) {
        val requestArgs =
            EllatiaRequestArgs.create("App.MainPage.Mail").build()
        subscribe(service(EllatiaApi::class.java).getMail(requestArgs), notify)
    }

    fun loadExternalAccess(deviceId:String,sysId:String, uid:String, notify: ResultCallback<T,UserInfo>) {
        val auth = FirebaseAuth.getInstance()
        // getIdToken(true) asks Firebase for a refreshed token; if no user is signed in, the safe
        // calls skip everything and notify is never called.
        auth.currentUser?.getIdToken(true)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The request is built and subscribed only inside this listener, so it goes out
                // after the token arrives, never before.
                val idToken = task.result!!.token
                val requestArgs = EllatiaRequestArgs.create("App.Permission.ExternalAccess")
                    .add("deviceId", deviceId)
                    .add("sysId", sysId)
                    .add("uid", uid)
                    .add("token", idToken.toString())
                    .build()
                subscribe(service(EllatiaApi::class.java).getExternalAccess(requestArgs), notify)
            } else {
                FirebaseAuth.getInstance().signOut()
            }
        }
    }
}
