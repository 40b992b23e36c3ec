package app.android.ext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import i.f1_2
import i.f_2
import app.android.ext.d_2

inline fun <reified T : Any> Context.getSystemServiceTyped(): T? =
    d_2.o(this, T::class.java)

inline fun Context.withStyledAttributesRes(
    @f1_2 resId: Int,
    attrs: IntArray,
    block: TypedArray.() -> Unit
) {
    val typedArray = obtainStyledAttributes(resId, attrs)
    typedArray.block()
    // The array is recycled right after block returns, so it must not be kept or used afterwards.
    typedArray.recycle()
}

inline fun Context.withStyledAttributesSet(
    set: AttributeSet? = null,
    attrs: IntArray,
    @f_2 defStyleAttr: Int = 0,
    @f1_2 defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    // Both style defaults are 0, meaning no default style attribute or resource is applied.
    val typedArray = obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
    typedArray.block()
    typedArray.recycle()
}
