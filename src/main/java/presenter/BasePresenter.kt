/*
 * Gives presenters one lazily built Retrofit, shared by all instances, whose services return
 * Observables that already run on IO and are observed on the main thread. subscribe passes the
 * attached view along with each answer, and every error goes to handleError.
 */
package presenter

import callback.ResultCallback
import callback.ResultCallback2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.HttpException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Runs backend calls for the screen [view]: the call on an IO thread, the answer on the main
 * thread. A refused call reaches [handleError] as a network.HttpException.
 */
open class BasePresenter<T> {

    /**
     * Read when an answer or error arrives, not when the call starts.
     */
    var view: T? = null

    fun attachView(view: T?) {
        this.view = view
    }

    /**
     * Builds a new service object on every call, from the shared Retrofit.
     */
    fun <S> service(api: Class<S>): S = retrofit().create(api)

    fun <R> subscribe(observable: Observable<R>, callback: ResultCallback<T, R>) {
        subscribeWithHandler(observable) { data -> callback.onResult(view as T, data) }
    }

    open fun <R> subscribeWithHandler(observable: Observable<R>?, callback: ResultCallback2<R>?) {
        // A null observable does nothing.
        observable?.subscribe(callback) { handleError(view, it) }
    }

    /**
     * Open so that subclasses can show errors; the default only prints the stack trace.
     */
    open fun handleError(view: T?, throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        /** The backend's address: a setting, pointed at the backend before the first call. */
        @JvmStatic
        var baseUrl = "https://www.app.example/"
            set(value) {
                field = value
                // Dropping the cached Retrofit makes the next service() call build with the new
                // address; services created earlier keep the old one.
                retrofit = null
            }

        private var retrofit: Retrofit? = null

        private fun retrofit(): Retrofit = retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(MainThreadCalls)
            .build().also { retrofit = it }
    }

    /** Every call runs on an IO thread and answers on the main thread; a refusal is an HttpException. */
    private object MainThreadCalls : CallAdapter.Factory() {
        /**
         * createWithScheduler subscribes every call on Schedulers.io().
         */
        private val rx = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

        override fun get(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            @Suppress("UNCHECKED_CAST")
            val adapter = rx.get(type, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
            return object : CallAdapter<Any, Any> {
                override fun responseType(): Type = adapter.responseType()
                /**
                 * Service methods must return Observable, since the adapted value is cast to it. A
                 * retrofit2.HttpException becomes a network.HttpException, with the error body as
                 * its message.
                 */
                override fun adapt(call: Call<Any>): Any = (adapter.adapt(call) as Observable<*>)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext { e: Throwable ->
                        Observable.error(if (e is retrofit2.HttpException) HttpException(e.code(), e.response()?.errorBody()?.string()) else e)
                    }
            }
        }
    }
}
