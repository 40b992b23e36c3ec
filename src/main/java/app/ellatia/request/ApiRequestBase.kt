/*
 * Adds central error handling to BasePresenter for Rx network calls. subscribeWithHandler passes
 * the observable to subscribeSafely, whose error callback logs the error and calls handleError
 * without a view. handleError acts on HttpException codes: 401 starts DengluActivity, 403 signs
 * out of AuthUI and clears UserManager, and 420 and 421 show the message as a toast. Those four
 * codes return early. Any other error, including one that is not an HttpException, ends in
 * printStackTrace.
 */
package app.ellatia.request

import android.content.Intent
import android.util.Log
import com.firebase.ui.auth.AuthUI
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.k_ui.DengluActivity
import app.settings.UserManager
import network.HttpException
import io.reactivex.Observable
import presenter.BasePresenter
import callback.ResultCallback2
import toast.ToastUtils

open class ApiRequestBase<T> : BasePresenter<T>() {

    override fun <R> subscribeWithHandler(
        observable: Observable<R>?,
        callback: ResultCallback2<R>?
    ) {
        this.subscribeSafely(observable, callback) { error ->
            Log.d("test", "error:$error")
            this.handleError(null, error)
        }
    }

    open fun <R> subscribeSafely(
        observable: Observable<R>?,
        callback: ResultCallback2<R>?,
        onError: ResultCallback2<Throwable>
    ) {
        // With a null observable nothing is subscribed, so neither the callback nor onError ever
        // runs.
        observable?.subscribe(callback, onError)
    }

    override fun handleError(view: T?, throwable: Throwable) {
        if (throwable is HttpException) {

            Log.d("test", "error code=${throwable.code}, ${throwable.message}")

            var isHandled = false
            // The shared networkError flag is set for every HTTP code except 404. For example, 500
            // sets the flag, matches no branch, and is printed.
            if (throwable.code != 404) {
                MyApplication.application.dataViewModel.networkError.value = true
            }
            when (throwable.code) {
                401 -> {
                    isHandled = true
                    val context = MyApplication.application
                    val intent = Intent(context, DengluActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                    // application context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                403 -> {
                    isHandled = true
                    AuthUI.getInstance().signOut(MyApplication.application)
                    UserManager.clear()
                }
                // 404 is flagged but still falls through to the stack trace below
                404 -> {
                    Log.d("test", "返回404")
                    MyApplication.application.dataViewModel.orderVerifyFailed.value = true
                }
                420 -> {
                    isHandled = true
                    ToastUtils.show(throwable.message)
                }
                421 -> {
                    isHandled = true
                    ToastUtils.show(throwable.message)
                }
            }

            if (isHandled) return
        }

        throwable.printStackTrace()
    }
}
