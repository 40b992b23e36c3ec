/*
 * Companion members expose CoroutineState.COROUTINE_SUSPENDED as coroutineSuspended, typed Any.
 * @JvmStatic makes both members callable from Java as statics of CoroutineIntrinsics.
 */
package app.coroutine

import kotlin.coroutines.Continuation

open class CoroutineIntrinsics : BaseCoroutineJvm() {
    companion object {
        @SinceKotlin("1.3")
        @JvmStatic
        public val coroutineSuspended: Any
            get() = CoroutineState.COROUTINE_SUSPENDED

        @SinceKotlin("1.3")
        @JvmStatic
        public suspend inline fun <T> suspendWithoutInterception(
                crossinline block: (Continuation<T>) -> Any?
        ): Any? = throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")
    }
}
