/*
 * Draws the reader's pages and turns touch into page turns. A PageLoader, made on first request,
 * lays out and draws the pages; onTouchEvent sorts each gesture into a center tap, a side tap or a
 * horizontal swipe and tells the TouchListener. turnPage snapshots the current page into fromPage,
 * moves the loader, then animates turnFraction from 0 to 1 while onDraw combines the snapshot with
 * the loader's new page according to the page mode. When the animation ends fromPage is cleared
 * and plain drawing resumes.
 */
package com.aldator.ellatia.k_ui.view.read

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import reader.NetPageLoader
import reader.PageLoader
import reader.ReadSettingManager
import kotlin.math.abs

/**
 * The reader's page: draws what its PageLoader lays out and turns pages on taps and swipes. A tap
 * in the middle third calls center(); a tap on the left half or a swipe to the right turns back,
 * the right half or a swipe to the left turns on. A turn is animated by the page mode in
 * ReadSettingManager.
 */
class PageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface TouchListener {
        /** A touch begins; false swallows it. */
        fun onTouch(): Boolean

        fun center()

        fun prePage()

        fun nextPage()

        /** A swipe ended without turning a page. */
        fun cancel()
    }

    private var pageLoader: PageLoader? = null
    private var touchListener: TouchListener? = null
    /**
     * The system's distance a finger may drift before a touch counts as a move.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    /**
     * Set on the down event when the listener refuses the touch, so the up event does nothing.
     */
    private var swallowed = false

    /** The page turned from while a turn is animated, and where the turn is (0 to 1). */
    private var fromPage: Bitmap? = null
    private var turnNext = true
    private var turnFraction = 0f
    private var turnAnimator: ValueAnimator? = null

    /** The loader for this view, made on the first call; wordWrap breaks lines between words. */
    fun getPageLoader(wordWrap: Boolean): PageLoader {
        // Later calls return the first loader, whatever wordWrap they pass.
        return pageLoader ?: NetPageLoader(this, wordWrap).also { pageLoader = it }
    }

    fun setTouchListener(touchListener: TouchListener) {
        this.touchListener = touchListener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Lets the loader lay out again for the new size.
        pageLoader?.prepareDisplay()
    }

    override fun onDraw(canvas: Canvas) {
        val loader = pageLoader ?: return
        val from = fromPage
        // With no turn running, only the current page is drawn.
        if (from == null) {
            loader.drawPage(canvas)
            return
        }
        val w = width.toFloat()
        // For example, with width 1000, fraction 0.25 and a forward turn, shift is -250.
        val shift = if (turnNext) -turnFraction * w else turnFraction * w
        when (ReadSettingManager.getInstance().getPageMode()) {
            ReadSettingManager.PAGE_MODE_SLIDE -> {
                canvas.drawBitmap(from, shift, 0f, null)
                // Slide moves both pages: the old one at -250 and the new one at 750 in that
                // example.
                drawLoaderPage(canvas, loader, if (turnNext) shift + w else shift - w)
            }
            else -> if (turnNext) {
                // The page turned from slides off, uncovering the next.
                loader.drawPage(canvas)
                canvas.drawBitmap(from, shift, 0f, null)
            } else {
                // The previous page slides in over the page turned from.
                canvas.drawBitmap(from, 0f, 0f, null)
                // For a backward turn at fraction 0.25 and width 1000, the previous page is at 250
                // - 1000 = -750 and covers the old page as it moves in.
                drawLoaderPage(canvas, loader, shift - w)
            }
        }
    }

    private fun drawLoaderPage(canvas: Canvas, loader: PageLoader, dx: Float) {
        // save and restore keep the translation from affecting later drawing.
        canvas.save()
        canvas.translate(dx, 0f)
        loader.drawPage(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                // A null listener never swallows, since null == false is false.
                swallowed = touchListener?.onTouch() == false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once past the slop, moved stays true for the rest of the gesture.
                if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) moved = true
            }
            MotionEvent.ACTION_UP -> {
                if (swallowed) return true
                val dx = event.x - downX
                if (!moved) {
                    // Center means the middle third on both axes; on a 1080 by 1920 view, 360 < x
                    // < 720 and 640 < y < 1280.
                    if (event.x > width / 3f && event.x < width * 2 / 3f && event.y > height / 3f && event.y < height * 2 / 3f) {
                        touchListener?.center()
                    } else {
                        // Any other tap turns by half: x of 540 or more on a 1080-wide view goes
                        // forward.
                        turnByTouch(event.x >= width / 2f)
                    }
                } else if (abs(dx) > touchSlop && abs(dx) > abs(event.y - downY)) {
                    turnByTouch(dx < 0)
                } else {
                    touchListener?.cancel()
                }
            }
        }
        // Returning true on the down event is what makes the view receive the move and up events.
        return true
    }

    private fun turnByTouch(next: Boolean) {
        // The listener is told before the loader moves.
        if (next) touchListener?.nextPage() else touchListener?.prePage()
        turnPage(next)
    }

    /** Turns to the next or previous page, animated unless the page mode is none. */
    fun turnPage(next: Boolean) {
        val loader = pageLoader ?: return
        // Bitmap.createBitmap throws for a zero width or height, so nothing turns before layout.
        if (width == 0 || height == 0) return
        // A turn started mid-animation cancels the old one and drops its snapshot.
        turnAnimator?.cancel()
        fromPage = null
        val from = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The current page is captured before the loader moves, since afterwards it draws the new
        // page.
        loader.drawPage(Canvas(from))
        val turned = if (next) loader.next() else loader.prev()
        // At the first or last page, or with no animation, the view just redraws.
        if (!turned || ReadSettingManager.getInstance().getPageMode() == ReadSettingManager.PAGE_MODE_NONE) {
            invalidate()
            return
        }
        fromPage = from
        turnNext = next
        turnAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener {
                turnFraction = it.animatedValue as Float
                // Clearing fromPage at the end sends onDraw back to plain drawing.
                if (turnFraction >= 1f) fromPage = null
                invalidate()
            }
            start()
        }
    }
}
