/*
 * Hands over a result together with the view that should show it.
 */
package callback

/**
 * The answer of a request, handed to the screen that asked for it.
 */
fun interface ResultCallback<V, D> {
    fun onResult(view: V, data: D)
}
