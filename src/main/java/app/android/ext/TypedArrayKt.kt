/*
 * Helpers for Context. One fetches a system service by its reified class and returns null if none
 * exists. The other two obtain a TypedArray from a style resource or an attribute set, run the
 * block on it, and then recycle it.
 */
package app.android.ext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

inline fun <reified T : Any> Context.getSystemServiceTyped(): T? =
    ContextCompat.getSystemService(this, T::class.java)

inline fun Context.withStyledAttributesRes(
    @StyleRes resId: Int,
    attrs: IntArray,
    block: TypedArray.() -> Unit
) {
    val typedArray = obtainStyledAttributes(resId, attrs)
    typedArray.block()
    // recycle runs only when the block completes. An exception or a non-local return from the
    // inlined block skips it.
    typedArray.recycle()
}

inline fun Context.withStyledAttributesSet(
    set: AttributeSet? = null,
    attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    val typedArray = obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
    typedArray.block()
    typedArray.recycle()
}
