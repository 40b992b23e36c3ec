/*
 * setViewPager builds one TextView per title inside a single horizontal LinearLayout, the scroll
 * view's only child, then selects the pager's current page. A tap goes to onTabClick, which either
 * reports a reselect or calls setCurrentTab. setCurrentTab restyles every tab, scrolls to the
 * chosen one and moves the pager.
 */
package com.android.baselib.ui.widget.tabLayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import tab.TabSelectHandler

/**
 * A scrolling row of text tabs for a ViewPager, one per title. The current tab is shown bold and
 * dark. Tapping another tab shows its page and tells the listener onTabSelect; tapping the current
 * tab tells it onTabReselect.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var listener: TabSelectHandler? = null

    /**
     * This is the index onTabClick compares against to tell a reselect from a new selection.
     */
    private var currentTab = 0

    init {
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(viewPager: ViewPager, titles: Array<String?>) {
        this.viewPager = viewPager
        tabsContainer.removeAllViews()
        // Each tab gets 12 dp of side padding, which is 36 px at density 3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { position, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding, 0, padding, 0)
            tab.setOnClickListener { onTabClick(position) }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        setCurrentTab(viewPager.currentItem)
    }

    fun setOnTabSelectListener(listener: TabSelectHandler?) {
        this.listener = listener
    }

    /** Selects the tab at position and shows its page. */
    fun setCurrentTab(position: Int) {
        currentTab = position
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as TextView
            val selected = i == position
            tab.isSelected = selected
            tab.setTextColor(if (selected) Color.BLACK else Color.GRAY)
            tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // For a position out of range, getChildAt gives null, so nothing scrolls and the loop
        // above marks no tab.
        tabsContainer.getChildAt(position)?.let { smoothScrollTo(it.left, 0) }
        // The page is set only when it differs from the current one.
        viewPager?.let { if (it.currentItem != position) it.currentItem = position }
    }

    private fun onTabClick(position: Int) {
        if (position == currentTab) {
            listener?.onTabReselect(position)
        } else {
            setCurrentTab(position)
            // The listener hears of the new tab only after its page is shown.
            listener?.onTabSelect(position)
        }
    }
}
