/*
 * Fills a red anti-aliased circle centred in the view, with a radius of half the shorter side. A
 * 20 × 12 px view gets radius 6.
 */
package com.android.baselib.ui.widget.conner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A red dot that marks something new, as large as the view allows.
 */
class TipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * The paint is made once and reused on every draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
