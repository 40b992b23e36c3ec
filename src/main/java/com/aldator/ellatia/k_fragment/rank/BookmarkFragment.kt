/*
 * Lists a book's bookmarks and turns taps and long presses on them into chapter events for the
 * reader. refreshView loads the bookmarks from the presenter into BookmarkAdapter. The adapter's
 * row click and a long-click listener added to each row both go through chapterOf to build a
 * BookChapter before calling itemClickListener. A removal goes through ConfirmDialog, then
 * presenter.removeBookmark, then a reload. newInstance must set bookId and itemClickListener
 * before the view is created, because loading and chapterOf read them.
 */
package com.aldator.ellatia.k_fragment.rank

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BookmarkAdapter
import app.base.RecordAdapter
import app.databinding.FragmentChapterBinding
import app.dialog.ConfirmDialog
import app.ellatia.request.EpisodeRequest
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_entity.BookmarkInfo

/**
 * The bookmarks of bookId, in the chapter list's layout. A tap opens the bookmark's chapter through
 * itemClickListener; a long press removes the bookmark after a confirmation, and then reports its
 * chapter to itemClickListener with position -1.
 */
class BookmarkFragment : BindingFragment<EpisodeRequest<BookmarkFragment>, FragmentChapterBinding>() {
    /**
     * Stays 0 unless newInstance sets it, and every request and every built chapter carries it.
     */
    var bookId: Int = 0
    var itemClickListener: RecordAdapter.OnItemClickListener<BookChapter>? = null
    val adapter = BookmarkAdapter()

    companion object {
        /**
         * These values are plain fields, not arguments, so they fall back to their defaults if the
         * system recreates this fragment.
         */
        fun newInstance(bookId: Int, itemClickListener: RecordAdapter.OnItemClickListener<BookChapter>?): BookmarkFragment {
            val fragment = BookmarkFragment()
            fragment.bookId = bookId
            fragment.itemClickListener = itemClickListener
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chapter

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : RecordAdapter.OnItemClickListener<BookmarkInfo> {
            override fun onItemClick(view: View, data: BookmarkInfo, position: Int) {
                // position is the row's adapter position, which is always 0 or more, so the
                // listener can tell a tap from a removal, which passes -1.
                itemClickListener?.onItemClick(view, chapterOf(data), position)
            }
        })
        // The adapter sets only the rows' click listener, so the long press is set on each row as
        // it is attached.
        binding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnLongClickListener {
                    // The position is looked up at press time instead of being captured at attach,
                    // because a recycled row is rebound to other data; NO_POSITION while the row
                    // is being removed or the data is changing.
                    val position = binding.recyclerView.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) removeBookmark(view, adapter.data[position])
                    // Returning true consumes the long press, so the row's click does not also
                    // fire.
                    true
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    override fun refreshView() {
        loadBookmarks()
    }

    fun loadBookmarks() {
        // Every answer replaces the whole list through setData, so a reload after a removal drops
        // the removed row.
        presenter.loadBookmarks(bookId, 1, 100, notify = { _, data ->
            adapter.setData(data.items)
        })
    }

    fun removeBookmark(view: View, bookmark: BookmarkInfo) {
        ConfirmDialog(requireActivity(),
            title = getString(R.string.whether_remove_bookmark),
            leftText = getString(R.string.yes_please),
            rightText = getString(R.string.cancel),
            leftClickListener = {
                presenter.removeBookmark(bookmark.id) { _, _ ->
                    loadBookmarks()
                    // The reload is asynchronous, so the listener is told before the list has been
                    // refreshed.
                    itemClickListener?.onItemClick(view, chapterOf(bookmark), -1)
                }
            }).show()
    }

    /**
     * The chapter a bookmark is in, as the reader's listener takes it.
     */
    fun chapterOf(bookmark: BookmarkInfo): BookChapter {
        // Only id and book_id are filled; every other field keeps the default of a new
        // BookChapter.
        val chapter = BookChapter()
        chapter.id = bookmark.chapter_id
        chapter.book_id = bookId
        return chapter
    }

    fun setNightMode(nightMode: Boolean) {
        adapter.nightMode = nightMode
        // Every row is rebound so that it picks up the new colours.
        adapter.notifyDataSetChanged()
    }
}
