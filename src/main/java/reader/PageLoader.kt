/*
 * Holds one open chapter and its pages. A subclass calls showLoading while it fetches a chapter,
 * then openChapter with its text. openChapter, and every change of size, text size or cutout, runs
 * relayout, which rebuilds the pages through layoutPages and breakLines and restores the same
 * percentage of progress. next and prev move through the pages and cross into neighbouring
 * chapters through getNextChapterId and getPreChapterId, where 0 means there is none. drawPage
 * paints the shared state (pages, pagePos, status, nightMode, battery) whenever the view is
 * invalidated.
 */
package reader

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_ui.view.read.PageView
import download.DownloadFiles
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lays one chapter's text out into pages and draws them on a PageView: the title and paragraphs
 * are cut into lines by the text paint's measured width, the lines into pages by the view's
 * height. wordWrap breaks lines between words (English) instead of between any two characters.
 * Where the chapters come from is left to the subclass.
 */
abstract class PageLoader(val pageView: PageView, val wordWrap: Boolean) {

    interface OnPageChangeListener {
        /** A chapter was opened; it comes before its page count. */
        fun onChapterChange(chapter: BookChapter)

        /** The open chapter now has this many pages. */
        fun onPageCountChange(chapterCount: Int)

        /** The page at this index (from 0) is shown. */
        fun onPageChange(newProcess: Int)

        /** Paged past the last page of the last chapter. */
        fun onBookEnd()

        /** A free book shows the text of every chapter. */
        fun isBookFree(): Boolean

        /** Day or night changed. */
        fun onThemeChange()
    }

    /** A line of a page; lineNumber counts the chapter's text lines from 0, and is -1 on the title. */
    class TxtLine(val text: String, val lineNumber: Int)

    companion object {
        /**
         * Holds from showLoading until relayout runs; while it holds, next and prev refuse and
         * drawPage shows only the loading text.
         */
        const val STATUS_LOADING = 1
        /**
         * Set by relayout when the chapter is readable and its text has non-blank characters.
         */
        const val STATUS_FINISH = 2
        /** The chapter has no text to show: locked, or empty. */
        const val STATUS_ERROR = 3
    }

    /** Pixels at the top that the display cutout covers; the open chapter is laid out below them. */
    var cutoutTop = 0
        set(value) {
            // Relayout shrinks the page height by the cutout; before a chapter is open, relayout
            // returns at once.
            field = value
            prepareDisplay()
        }

    protected var listener: OnPageChangeListener? = null
    /**
     * null until openChapter runs, which makes getChapterId return 0.
     */
    protected var chapter: BookChapter? = null
    /**
     * The raw chapter text is kept so that relayout can cut the pages again after a size change.
     */
    private var text = ""
    /**
     * Each page is a list of lines; the list of pages is empty while loading.
     */
    private var pages: List<List<TxtLine>> = emptyList()
    /**
     * Index into pages, from 0.
     */
    private var pagePos = 0
    private var status = STATUS_LOADING
    /**
     * Read once from the settings when the loader is built; setNightMode updates both this field
     * and the settings.
     */
    private var nightMode = ReadSettingManager.getInstance().isNightMode()
    /**
     * A percentage, shown as 100 until the first updateBattery call.
     */
    private var battery = 100
    private var autoPageSpeed = 20
    private val context = pageView.context
    /**
     * textPaint and titlePaint get their sizes in init through setTextSize; tipPaint stays at a
     * fixed 12 sp.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = Typeface.DEFAULT_BOLD }
    private val tipPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = sp(12) }
    /**
     * margin pads the left and right edges, and tipHeight is the height of both the top band and
     * the bottom band.
     */
    private val margin = dp(16)
    private val tipHeight = dp(28)

    /**
     * The task reposts itself after each turn, so it repeats until stopAutoPage removes it; each
     * repost reads autoPageInterval again, so a speed set by setAutoPageSpeed applies from the
     * next turn.
     */
    private val autoPageTask = object : Runnable {
        override fun run() {
            pageView.turnPage(true)
            pageView.postDelayed(this, autoPageInterval())
        }
    }

    /**
     * Runs after the paints and sizes above are initialized; setTextSize uses them, and relayout
     * returns at once because no chapter is open yet.
     */
    init {
        setTextSize(ReadSettingManager.getInstance().getTextSize())
    }

    val isNightMode: Boolean
        get() = nightMode

    /** The first text line of the shown page, or "". */
    val topText: String
        get() = pages.getOrNull(pagePos)?.firstOrNull { it.lineNumber >= 0 }?.text?.trim() ?: ""

    /** Opens the chapter at progress, a percentage of its pages. */
    abstract fun skipToChapter(chapterId: Int, progress: Int)

    /** Drops the chapters kept in memory, so the next open asks again. */
    abstract fun clearCache()

    /** The chapter after the open one, or 0. */
    protected abstract fun getNextChapterId(): Int

    /** The chapter before the open one, or 0. */
    protected abstract fun getPreChapterId(): Int

    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        this.listener = listener
    }

    fun getChapterId(): Int = chapter?.id ?: 0

    fun getPagePos(): Int = pagePos

    fun getPageStatus(): Int = status

    /** The chapter line number the shown page starts with. */
    fun getBookmarkPosition(): Int = pages.getOrNull(pagePos)?.firstOrNull { it.lineNumber >= 0 }?.lineNumber ?: 0

    fun skipToPage(pos: Int) {
        // pos is not checked against pages; next and prev keep it in range.
        pagePos = pos
        listener?.onPageChange(pagePos)
        pageView.invalidate()
    }

    fun skipNextChapter() {
        val next = getNextChapterId()
        // A next id of 0 means this is the last chapter, so the book end is reported instead.
        if (next == 0) listener?.onBookEnd() else skipToChapter(next, 0)
    }

    fun skipPreChapter() {
        val pre = getPreChapterId()
        if (pre != 0) skipToChapter(pre, 0)
    }

    /** Turns to the next page, or opens the next chapter; false when there is nothing to turn to. */
    fun next(): Boolean {
        // While loading, pages is empty and the check below would jump to yet another chapter;
        // refusing here stops taps from skipping chapters.
        if (status == STATUS_LOADING) return false
        // With 5 pages, pagePos 3 moves to 4; at pagePos 4 the next chapter opens instead.
        if (pagePos < pages.size - 1) {
            skipToPage(pagePos + 1)
            return true
        }
        val next = getNextChapterId()
        if (next == 0) {
            listener?.onBookEnd()
            return false
        }
        skipToChapter(next, 0)
        return true
    }

    /** Turns to the previous page, or opens the previous chapter at its last page. */
    fun prev(): Boolean {
        if (status == STATUS_LOADING) return false
        if (pagePos > 0) {
            skipToPage(pagePos - 1)
            return true
        }
        val pre = getPreChapterId()
        if (pre == 0) return false
        // Progress 100 lands on the last page: with 5 pages, relayout computes (100 * 4 + 99) /
        // 100 = 4.
        skipToChapter(pre, 100)
        return true
    }

    /** Stores the open chapter with its progress. */
    fun saveRecord() {
        val current = chapter ?: return
        // A percentage of the pages, from progress().
        current.progress = progress()
        MyApplication.getInstance().dataViewModel.updateChapter(current)
    }

    open fun closeBook() {
        // The timer is stopped first, so no page turns run against the cleared state.
        stopAutoPage()
        clearCache()
    }

    /** Turns a page every 200 / speed seconds: 10 s at 20. */
    fun startAutoPage(speed: Int) {
        autoPageSpeed = speed
        // Removing any pending task first keeps a second start from leaving two tasks posted.
        stopAutoPage()
        pageView.postDelayed(autoPageTask, autoPageInterval())
    }

    fun setAutoPageSpeed(speed: Int) {
        // Does not reschedule; the pending turn keeps its old delay.
        autoPageSpeed = speed
    }

    fun stopAutoPage() {
        pageView.removeCallbacks(autoPageTask)
    }

    fun updateBattery(level: Int) {
        battery = level
        pageView.invalidate()
    }

    fun updateTime() {
        // drawPage reads the clock on every draw, so a redraw is enough.
        pageView.invalidate()
    }

    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
        ReadSettingManager.getInstance().setNightMode(nightMode)
        pageView.invalidate()
        listener?.onThemeChange()
    }

    /** In sp; the open chapter is laid out again at the same progress. */
    fun setTextSize(textSize: Int) {
        ReadSettingManager.getInstance().setTextSize(textSize)
        textPaint.textSize = sp(textSize)
        // A text size of 18 sp gives a 23.4 sp title.
        titlePaint.textSize = sp(textSize) * 1.3f
        // progress() is read from the old pages before they are rebuilt, so the same percentage is
        // kept.
        relayout(progress())
    }

    /** Called by the view when its size is known or changes. */
    fun prepareDisplay() {
        relayout(progress())
    }

    /** Shows the loading page until openChapter. */
    protected fun showLoading() {
        status = STATUS_LOADING
        // Emptying pages keeps drawPage and topText from showing anything of the previous chapter.
        pages = emptyList()
        pageView.invalidate()
    }

    /** Shows chapter with its text from the page at progress (a percentage). */
    protected fun openChapter(chapter: BookChapter, text: String, progress: Int) {
        this.chapter = chapter
        this.text = text
        // A chapter whose text file exists is marked downloaded even when it came from the
        // backend.
        if (DownloadFiles.getDownloadChapterFile(chapter).exists()) DownloadFiles.markChapterAsDownloaded(chapter)
        // Runs before relayout, so onChapterChange comes before onPageCountChange and
        // onPageChange.
        listener?.onChapterChange(chapter)
        relayout(progress)
    }

    /**
     * With 5 pages, pagePos 2 gives 2 * 100 / 4 = 50; a single page always gives 0.
     */
    private fun progress(): Int = if (pages.size > 1) pagePos * 100 / (pages.size - 1) else 0

    private fun relayout(progress: Int) {
        val current = chapter ?: return
        // Nothing is laid out until the view has a width; prepareDisplay runs relayout again once
        // the view is measured.
        if (pageView.width == 0) return
        // An unreadable chapter is laid out with the locked message in place of its text, and its
        // status stays STATUS_ERROR.
        val readable = current.isCanRead || listener?.isBookFree() == true
        status = if (readable && text.isNotBlank()) STATUS_FINISH else STATUS_ERROR
        pages = layoutPages(current.title, if (readable) text else context.getString(R.string.read_chapter_locked))
        // The inverse of the percentage the reader saves (page * 100 / (count - 1), rounded down).
        pagePos = (progress * (pages.size - 1) + 99) / 100
        listener?.onPageCountChange(pages.size)
        listener?.onPageChange(pagePos)
        pageView.invalidate()
    }

    private fun layoutPages(title: String, body: String): List<List<TxtLine>> {
        val width = pageView.width - 2 * margin
        // The height leaves out the top band, the bottom band and the cutout.
        val height = pageView.height - 2 * tipHeight - cutoutTop
        val lines = ArrayList<TxtLine>()
        for (line in breakLines(title, titlePaint, width)) lines.add(TxtLine(line, -1))
        // Without wordWrap, each paragraph starts with two ideographic spaces (U+3000); with
        // wordWrap there is no indent.
        val indent = if (wordWrap) "" else "\u3000\u3000"
        var lineNumber = 0
        for (paragraph in body.split("\n")) {
            // Blank paragraphs take no space and no line number, so line numbers count only lines
            // of text across the whole chapter.
            if (paragraph.isBlank()) continue
            for (line in breakLines(indent + paragraph.trim(), textPaint, width)) lines.add(TxtLine(line, lineNumber++))
        }
        val pages = ArrayList<List<TxtLine>>()
        var page = ArrayList<TxtLine>()
        var used = 0f
        for (line in lines) {
            val lineHeight = lineHeight(line)
            // A line that does not fit starts a new page; the isNotEmpty check still puts a line
            // taller than the page alone on its own page instead of leaving an empty page.
            if (used + lineHeight > height && page.isNotEmpty()) {
                pages.add(page)
                page = ArrayList()
                used = 0f
            }
            page.add(line)
            used += lineHeight
        }
        // The last page is always added, so any layout has at least one page.
        pages.add(page)
        return pages
    }

    private fun breakLines(paragraph: String, paint: TextPaint, width: Int): List<String> {
        val lines = ArrayList<String>()
        var start = 0
        while (start < paragraph.length) {
            // breakText counts how many characters, measured forward from start, fit in the width.
            var count = paint.breakText(paragraph, start, paragraph.length, true, width.toFloat(), null)
            if (wordWrap && start + count < paragraph.length) {
                // lastIndexOf searches back from start + count. For "hello world" with 8
                // characters fitting, the space at 5 gives count 6, so the lines are "hello " and
                // "world".
                val space = paragraph.lastIndexOf(' ', start + count)
                // When a single word fills the line with no space after start, the cut stays where
                // breakText put it.
                if (space > start) count = space - start + 1
            }
            lines.add(paragraph.substring(start, start + count))
            start += count
        }
        return lines
    }

    private fun lineHeight(line: TxtLine): Float {
        val paint = if (line.lineNumber < 0) titlePaint else textPaint
        // Each line is 1.6 times its paint's text size tall.
        return paint.textSize * 1.6f
    }

    /** Draws the shown page, its chapter title above and the time, page and battery below. */
    fun drawPage(canvas: Canvas) {
        canvas.drawColor(Color.parseColor(if (nightMode) "#1E1E1E" else "#F5F1E8"))
        val textColor = Color.parseColor(if (nightMode) "#656565" else "#1A1A1A")
        val tipColor = Color.parseColor(if (nightMode) "#4A4A4A" else "#8C8C8C")
        textPaint.color = textColor
        titlePaint.color = textColor
        tipPaint.color = tipColor
        // Drawing starts below the cutout.
        val top = cutoutTop.toFloat()
        val bottom = pageView.height.toFloat()
        // The chapter title sits in the top band, with its baseline at 70% of the band's height.
        canvas.drawText(chapter?.title ?: "", margin.toFloat(), top + tipHeight * 0.7f, tipPaint)
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        canvas.drawText("$time  $battery%", margin.toFloat(), bottom - tipHeight * 0.3f, tipPaint)
        if (status == STATUS_LOADING) {
            // Only the bands and the loading text are drawn; the page count and the lines are
            // skipped.
            canvas.drawText(context.getString(R.string.read_loading), margin.toFloat(), top + tipHeight * 2, textPaint)
            return
        }
        val pageText = "${pagePos + 1}/${pages.size}"
        // Right-aligned by measuring the text first.
        canvas.drawText(pageText, pageView.width - margin - tipPaint.measureText(pageText), bottom - tipHeight * 0.3f, tipPaint)
        // y starts at the bottom of the top band and moves down by each line's height; the
        // baseline sits 0.45 times the text size above the line's bottom.
        var y = top + tipHeight
        for (line in pages.getOrNull(pagePos) ?: emptyList()) {
            val paint = if (line.lineNumber < 0) titlePaint else textPaint
            y += lineHeight(line)
            canvas.drawText(line.text, margin.toFloat(), y - paint.textSize * 0.45f, paint)
        }
    }

    /**
     * In milliseconds: speed 20 gives 10000 and speed 40 gives 5000; speed must be above 0, or the
     * long division throws.
     */
    private fun autoPageInterval(): Long = 200_000L / autoPageSpeed

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    private fun sp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), context.resources.displayMetrics)
}
