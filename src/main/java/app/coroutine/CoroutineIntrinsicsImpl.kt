/*
 * Concrete subclass that adds no members to the open CoroutineIntrinsics.
 */
package app.coroutine

class CoroutineIntrinsicsImpl : CoroutineIntrinsics()
