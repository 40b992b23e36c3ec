package app.coroutine

/**
 * Base of the coroutine intrinsics holder; it adds no members.
 */
open class BaseCoroutineJvm
