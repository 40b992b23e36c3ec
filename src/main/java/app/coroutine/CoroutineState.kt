/*
 * Internal but published for inline callers; COROUTINE_SUSPENDED backs coroutineSuspended.
 */
package app.coroutine

@PublishedApi
@SinceKotlin("1.3")
internal enum class CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
