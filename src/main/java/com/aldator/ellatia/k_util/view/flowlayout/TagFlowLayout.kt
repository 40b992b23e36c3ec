/*
 * onMeasure and onLayout walk the visible children with the same wrap rule. Each child's size
 * counts its margins. Measuring sums the row heights and keeps the widest row, while layout places
 * each child at a running left and top. Every child must carry MarginLayoutParams, which the
 * generateLayoutParams overrides ensure. setAdapter rebuilds the children in list order.
 */
package com.aldator.ellatia.k_util.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out left to right, beginning a new row when the next child does not fit in
 * what is left of the width. setAdapter replaces the children by the adapter's views.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    fun <T> setAdapter(adapter: FlowAdapter<T>) {
        removeAllViews()
        adapter.list.forEachIndexed { position, item ->
            addView(adapter.getView(this, position, item))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // maxWidth is the content width inside the padding, and each row must fit in it.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space, and onLayout skips them the same way.
            if (child.visibility == GONE) continue
            // Each child is measured against the full parent spec with nothing marked as used, so
            // a single child may take the whole content width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // An unbounded width keeps every child on one row.
            if (widthMode != MeasureSpec.UNSPECIFIED && lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                // A row wraps only if it already holds something, so a child wider than maxWidth
                // sits alone on its own row. Example: maxWidth 300 and children 120, 120, 100.
                // After two children the row is 240, and 240 + 100 > 300, so the rows are 240 and
                // 100 and usedWidth becomes 240.
                usedWidth = maxOf(usedWidth, lineWidth)
                usedHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += childWidth
            lineHeight = maxOf(lineHeight, childHeight)
        }
        // The last row is never closed inside the loop, so it is added here, along with the
        // padding.
        usedWidth = maxOf(usedWidth, lineWidth) + paddingLeft + paddingRight
        usedHeight += lineHeight + paddingTop + paddingBottom
        // resolveSize lets an exact spec win and caps the size under an at-most spec.
        setMeasuredDimension(
            resolveSize(maxOf(usedWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(maxOf(usedHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rows wrap against the width the parent gave. When that is the measured width, the greedy
        // rule forms the same rows onMeasure counted.
        val right = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // left > paddingLeft plays the part of lineWidth > 0 in onMeasure, so an over-wide
            // child still never leaves an empty row.
            if (left > paddingLeft && left + childWidth > right) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            // The slot includes the margins, and the child is inset by them inside it.
            val childLeft = left + lp.leftMargin
            val childTop = top + lp.topMargin
            child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
            left += childWidth
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }

    /**
     * Both generateLayoutParams overrides and the default make MarginLayoutParams, which the casts
     * in onMeasure and onLayout depend on.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Params of any other type fail this check and are converted through generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
