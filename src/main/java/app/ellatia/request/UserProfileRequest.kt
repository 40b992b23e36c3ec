package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.ImageUrlInfo
import okhttp3.MultipartBody
import app.device.DeviceUtils
import callback.ResultCallback

/**
 * Generic in T so any screen type can own the callbacks.
 */
class UserProfileRequest<T> : ApiRequestBase<T>() {
    /**
     * 用户信息更新
     */
    fun updateUserField(field: String, value: String, notify: ResultCallback<T, UserInfo>) {
        // field selects which profile attribute changes and value is its new text. Both are sent
        // unchanged, and the updated UserInfo is returned.
        val data = EllatiaRequestArgs.create("App.Profile.UpdateDetails")
            .add("field", field)
            .add("value", value)
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.updateProfile(data), notify)
    }

    /**
     * 外部账号登录
     * @param notify 登录成功后返回结果
     */
    fun loginExternalAccount(
        deviceId: String,
        sysId: String,
        uid: String,
        idToken: String,
        notify: ResultCallback<T, UserInfo>,
        onError: ResultCallback<T, Throwable>,
    ) {
        // idToken is sent under the key "token", not "idToken". The result is delivered through
        // notify, a failure through onError after the usual handling.
        val data = EllatiaRequestArgs.create("App.Permission.ExternalAccess")
            .add("deviceId", deviceId)
            .add("sysId", sysId)
            .add("uid", uid)
            .add("token", idToken)
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeSafely(api.getExternalAccess(data), { notify.onResult(view as T, it) }) { error ->
            handleError(view, error)
            onError.onResult(view as T, error)
        }
    }


    fun disableUser(notify: ResultCallback<T, UserInfo>) {
        val data = EllatiaRequestArgs.create("App.Profile.DisableUser")
            .build()

        subscribe(service(EllatiaApi::class.java).disableUser(data), notify)
    }

    /**
     * 上传图片
     */
    fun uploadAvatar(
        file: MultipartBody.Part,
        sign: String,
        notify: ResultCallback<T, ImageUrlInfo>
    ) {
        val api = service(EllatiaApi::class.java)
        // The language string comes from the lang_type resource of activityResources, so it
        // follows whatever configuration those resources carry.
        val langType = MyApplication.getInstance().activityResources.getString(R.string.lang_type)
        // Every argument except file is a plain String, so the order must match uploadImage's
        // parameters exactly. The order is: method name, language, version code as text, two fixed
        // strings, the file, the part name "avatar", then sign.
        subscribe(
            api.uploadImage(
                "App.Submit.Main",
                langType,
                "${DeviceUtils.getVersionCode(MyApplication.getInstance())}",
                "google",
                "android",
                file,
                "avatar",
                sign
            ),
            notify
        )
    }
}
