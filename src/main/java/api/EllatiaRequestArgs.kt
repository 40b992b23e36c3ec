/*
 * Builds the argument set for one named service call: the constructor fixes service, app version
 * code and the OS string "android", and create then adds the stored user id and token, a fixed
 * "google" channel and the language.
 */
package api

import com.android.baselib.network.protocol.RequestArgs
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R

import app.settings.UserManager

import app.device.DeviceUtils

class EllatiaRequestArgs(service: String, versionCode: Int, osType: String) :
    RequestArgs(service, versionCode, osType) {

    companion object {
        // Request arguments carrying the current user's credentials and the app language
        fun create(service: String): EllatiaRequestArgs {
            val requestArgs = EllatiaRequestArgs(
                service, DeviceUtils.getVersionCode(
                    MyApplication.instance
                ), "android"
            )
            requestArgs.add("user_id", UserManager.getUserId())
            requestArgs.add("token", UserManager.token)
            requestArgs.add("channel", "google")
            // Language is read from the lang_type resource of the application's activity resources
            // each time create runs.
            requestArgs.add(
                "lang_type",
                MyApplication.instance.activityResources.getString(R.string.lang_type)
            )
            return requestArgs
        }
    }
}
