/*
 * Shows a book's chapter list, loading pages as the list scrolls to its bottom. initData asks for
 * the first page; onScrolled asks for the next once the list can't scroll down any more; page,
 * hasMore and loading together keep one request in flight and stop after a short page. Each answer
 * is appended to ChapterListAdapter, and the page holding currentChapterId scrolls the list to
 * that row. setChapterId and setNightMode may be called before the view exists, so they store
 * their values for initView to apply.
 */
package com.aldator.ellatia.k_fragment.rank

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChapterListAdapter
import app.base.RecordAdapter
import app.databinding.FragmentChapterBinding
import app.ellatia.request.EpisodeRequest
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter

/**
 * The chapter list of bookId in reading order, a page at a time as it scrolls. The row of the
 * current chapter is marked as the one being read, and a tap goes to itemClickListener.
 */
class ChapterFragment : BindingFragment<EpisodeRequest<ChapterFragment>, FragmentChapterBinding>() {
    var bookId: Int = 0
    /**
     * Set through setChapterId and setNightMode, the names ReadChapterFragment calls.
     */
    private var currentChapterId: Int = 0
    private var nightMode: Boolean = false
    var itemClickListener: RecordAdapter.OnItemClickListener<BookChapter>? = null
    val adapter = ChapterListAdapter()
    /**
     * The next page to ask for, starting at 1 and advanced once per answer.
     */
    var page = 1
    /**
     * Set to false once a page comes back shorter than the page size, which stops all further
     * requests.
     */
    var hasMore = true
    /**
     * True while a request is out, so repeated scroll callbacks don't send duplicates.
     */
    var loading = false

    companion object {
        /**
         * These values are plain fields, not arguments, so they fall back to their defaults if the
         * system recreates this fragment.
         */
        fun newInstance(bookId: Int, chapterId: Int, itemClickListener: RecordAdapter.OnItemClickListener<BookChapter>?): ChapterFragment {
            val fragment = ChapterFragment()
            fragment.bookId = bookId
            fragment.currentChapterId = chapterId
            fragment.itemClickListener = itemClickListener
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chapter

    override fun initView() {
        // Copies the values that setChapterId or setNightMode may have stored before the view
        // existed.
        adapter.currentChapterId = currentChapterId
        adapter.nightMode = nightMode
        adapter.setOnItemClickListener(itemClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row is on screen.
                if (!recyclerView.canScrollVertically(1)) loadPage()
            }
        })
    }

    override fun initData() {
        loadPage()
    }

    /**
     * Sort type 1 lists the chapters in reading order; a page shorter than the page size is the
     * last one.
     */
    fun loadPage() {
        // Returns at once while a page is loading or after the last page has come in.
        if (loading || !hasMore) return
        loading = true
        // The answer is handled on the presenter's callback, which clears loading before anything
        // else.
        presenter.loadEpisodes(bookId, page, 1, notify = { _, data ->
            loading = false
            hasMore = data.items.size >= 20
            page++
            adapter.addData(data.items)
            // Only the page holding the current chapter moves the list, not every later page.
            if (data.items.any { it.id == currentChapterId }) scrollToChapter()
        })
    }

    /**
     * Brings the row of the current chapter into view, when it has been loaded.
     */
    fun scrollToChapter() {
        // -1 until the page holding the chapter has been loaded; the scroll then happens when that
        // page arrives in loadPage.
        val index = adapter.data.indexOfFirst { it.id == currentChapterId }
        // An offset of 0 puts the row at the top of the list.
        if (index >= 0) (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
        adapter.nightMode = nightMode
        // Every row is rebound so that it picks up the new colours.
        adapter.notifyDataSetChanged()
    }

    fun setChapterId(chapterId: Int) {
        currentChapterId = chapterId
        adapter.currentChapterId = chapterId
        adapter.notifyDataSetChanged()
        // Scrolling needs binding, so it is skipped before the view exists; the page that holds
        // the chapter scrolls it into view when it loads.
        if (view != null) scrollToChapter()
    }
}
