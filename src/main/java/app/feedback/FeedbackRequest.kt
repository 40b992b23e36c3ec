/*
 * Sends the network calls of the feedback screen: submitting feedback, loading feedback
 * categories, loading a contact email and uploading an image. Each method builds its arguments,
 * gets the EllatiaApi service from the base class and hands the resulting call and the caller's
 * callback to subscribe, which delivers the typed result.
 */
package app.feedback

import android.content.Context
import android.os.Build
import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import app.device.DeviceUtils
import app.ellatia.request.ApiRequestBase
import app.settings.UserManager
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.network.protocol.RequestArgs
import com.aldator.ellatia.k_entity.EmailInfo
import com.aldator.ellatia.k_entity.FeedbackTypeInfo
import com.aldator.ellatia.k_entity.ImageUrlInfo
import com.aldator.ellatia.k_entity.StatusInfo
import com.aldator.ellatia.k_ui.fankui.FanKuiActivity
import okhttp3.MultipartBody

class FeedbackRequest : ApiRequestBase<FanKuiActivity>() {
    fun submitFeedback(
        sysId: String,
        context: Context,
        email: String,
        opinion: String,
        type: String,
        images: String,
        notify: ResultCallback<FanKuiActivity, StatusInfo>
    ) {
        // Besides the user's email, opinion, type and images string, the submission adds the
        // current user id, brand, model, OS release, app version and a fixed "google" channel.
        val args = RequestArgs.create("App.Feedback_Collect.Partake", DeviceUtils.osType(context))
            .add("sysId", sysId)
            .add("user_id", UserManager.getUserInfo().id)
            .add("brand", Build.BRAND)
            .add("model", Build.MODEL)
            .add("sys", Build.VERSION.RELEASE)
            .add("channel", "google")
            .add("version", DeviceUtils.getVersionName(context))
            .add("email", email)
            .add("opinion", opinion)
            .add("type", type)
            .add("images", images)
            .build()
        val fankuiApi = service(EllatiaApi::class.java)
        subscribe(fankuiApi.partakeFeedback(args), notify)
    }

    fun loadFeedbackTypes(notify: ResultCallback<FanKuiActivity, BaseListInfo<FeedbackTypeInfo>>) {
        // Unlike submitFeedback, these arguments carry only the method name, with no OS type or
        // device fields.
        val args = EllatiaRequestArgs.create("App.Feedback_Collect.Classify")
            .build()
        val fankuiApi = service(EllatiaApi::class.java)
        subscribe(fankuiApi.getFeedbackTypes(args), notify)
    }

    fun loadContactEmail(notify: ResultCallback<FanKuiActivity, EmailInfo>) {
        val args = EllatiaRequestArgs.create("App.MainPage.Mail")
            .build()
        val fankuiApi = service(EllatiaApi::class.java)
        subscribe(fankuiApi.getMail(args), notify)
    }

    /**
     * Uploads one multipart file using caller-supplied signature and client fields; the upload
     * category is fixed to "feedback".
     */
    fun fetchImageUrl(
        service: String,
        lang_type: String,
        file: MultipartBody.Part,
        sign: String,
        os_type: String,
        version_code: String,
        notify: ResultCallback<FanKuiActivity, ImageUrlInfo>
    ) {
        // A String has no invoke, so this call resolves to the inherited service function while
        // the parameter named service is passed on below.
        val api = service(EllatiaApi::class.java)
        subscribe(
            api.uploadImageSigned(
                service,
                lang_type,
                file,
                "feedback",
                sign,
                os_type,
                version_code
            ), notify
        )
    }
}
