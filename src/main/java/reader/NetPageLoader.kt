/*
 * Loads one chapter at a time, from disk first and from the backend otherwise, and tags each
 * request with requestedId so that only the latest answer reaches open. When a chapter's book_id
 * differs from the current book, open switches books and fetches that book's chapter list in pages
 * of 100.
 */
package reader

import app.book.BookPresenter
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_ui.view.read.PageView
import download.DownloadFiles

/**
 * A PageLoader for books whose chapters come from the backend: a chapter downloaded by
 * DownloadFiles is read from its files, any other from CompositionEpisode.Information. The book's
 * chapter list (for the previous chapter and findChapter) is fetched once the first chapter tells
 * which book it belongs to.
 */
class NetPageLoader(pageView: PageView, wordWrap: Boolean) : PageLoader(pageView, wordWrap) {

    private val presenter = BookPresenter()
    private val chapters = ArrayList<BookChapter>()
    /**
     * 0 means that no book's list is loaded.
     */
    private var bookId = 0
    /** The chapter last asked for; an answer for an earlier one is dropped. */
    private var requestedId = 0

    /** The book's chapter with this id, the same object onChapterChange gave for it. */
    fun findChapter(chapterId: Int): BookChapter? = chapters.find { it.id == chapterId }

    override fun skipToChapter(chapterId: Int, progress: Int) {
        requestedId = chapterId
        showLoading()
        // Checked before the backend, so a downloaded chapter opens without the network.
        val downloaded = DownloadFiles.loadChapter(chapterId)
        if (downloaded != null) {
            // Posted, so that a listener set after this call still hears of the chapter.
            pageView.post { if (requestedId == chapterId) open(downloaded, progress) }
            return
        }
        presenter.fetchChapterInfo(chapterId) { chapter: BookChapter ->
            if (requestedId == chapterId) open(chapter, progress)
        }
    }

    /**
     * Resetting bookId makes the next open fetch the list again.
     */
    override fun clearCache() {
        chapters.clear()
        bookId = 0
    }

    /**
     * Taken from the open chapter itself, so it works before the list arrives.
     */
    override fun getNextChapterId(): Int = chapter?.next_chapter_id ?: 0

    /**
     * Index minus one: for the first chapter (index 0) or a chapter missing from the list (index
     * -1), getOrNull yields null and so 0.
     */
    override fun getPreChapterId(): Int = chapters.getOrNull(chapters.indexOfFirst { it.id == getChapterId() } - 1)?.id ?: 0

    private fun open(chapter: BookChapter, progress: Int) {
        if (chapter.book_id != bookId) {
            clearCache()
            bookId = chapter.book_id
            loadChapterList(bookId, 1)
        }
        val index = chapters.indexOfFirst { it.id == chapter.id }
        // The list entry is swapped for the opened object, so later edits to that chapter show
        // through the list.
        if (index >= 0) chapters[index] = chapter
        openChapter(chapter, chapter.content, progress)
    }

    private fun loadChapterList(bookId: Int, page: Int) {
        presenter.fetchChapterList(bookId, page, 100) { info ->
            if (bookId != this.bookId) return@fetchChapterList
            for (item in info.items) chapters.add(if (item.id == getChapterId()) chapter!! else item)
            // A full page of 100 means more may follow: 250 chapters take pages 1 to 3, and
            // exactly 200 chapters end with an empty page 3.
            if (info.items.size == 100) loadChapterList(bookId, page + 1)
        }
    }
}
