/*
 * Also an RxJava Consumer, so it can be passed straight to subscribe.
 */
package callback

import io.reactivex.functions.Consumer

/**
 * The answer of a request, for callers that need no screen.
 */
fun interface ResultCallback2<T> : Consumer<T> {
    fun onResult(data: T)

    override fun accept(t: T) = onResult(t)
}
