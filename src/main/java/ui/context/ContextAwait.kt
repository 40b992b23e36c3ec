/*
 * Suspends until a ContextAware component has a Context, then runs the given block on it and
 * returns the block's result.
 */
package ui.context

import android.content.Context
import androidx.activity.contextaware.ContextAware
import androidx.activity.contextaware.OnContextAvailableListener
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 上下文已可用时立即执行 [onContextAvailable] 并返回其结果；否则挂起当前协程，
 * 在上下文可用时再执行。 <br></br>协程被取消时会移除已注册的监听，防止内存泄露。
 */
suspend inline fun <R> ContextAware.awaitContext(crossinline onContextAvailable: (Context) -> R): R {
    // A context that is already present is used at once, and no listener is registered.
    peekAvailableContext()?.let { ctx ->
        return onContextAvailable.invoke(ctx)
    }
    return suspendCancellableCoroutine { continuation ->
        val listener = object : OnContextAvailableListener {
            override fun onContextAvailable(context: Context) {
                // runCatching passes any exception from the block into resumeWith, so the awaiting
                // caller receives it instead of the listener callback.
                continuation.resumeWith(runCatching {
                    onContextAvailable.invoke(context)
                })
            }
        }.also {
            addOnContextAvailableListener(it)
        }
        continuation.invokeOnCancellation {
            removeOnContextAvailableListener(listener)
        }
    }
}
