/*
 * Shows a book's chapter list and bookmark list as two tabbed pages of a view pager, with the
 * book's detail loaded into the binding. initViews builds both child fragments and links the tabs
 * to the pager. onResume pushes the stored night-mode flag and chapter id into the children and
 * paints the content background. updateNightMode stores a new flag and repaints only once both the
 * children and that first background exist.
 */
package com.aldator.ellatia.k_fragment.rank

import app.base.RecordAdapter
import android.view.View
import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter
import app.databinding.FragmentReadChapterBinding2
import app.player.ChapterPagerAdapter
import app.ellatia.request.NovelDetailRequest

class ReadChapterFragment : BindingFragment<NovelDetailRequest<ReadChapterFragment>, FragmentReadChapterBinding2>() {
    /**
     * Null until initViews creates it; the night-mode and chapter-id calls use safe calls so they
     * do nothing before then.
     */
    var chapterFragment: ChapterFragment? = null
    var bookmarkFragment: BookmarkFragment? = null
    var nightMode: Boolean = false
    /**
     * Set true by onResume; until then updateNightMode leaves the background alone.
     */
    var backgroundApplied: Boolean = false

    var chapterId: Int = 0
    var bookId: Int = 1
    /**
     * Holds the pager's pages in tab order: index 0 is the chapter list and index 1 is the
     * bookmarks.
     */
    var fragments = ArrayList<androidx.fragment.app.Fragment>()

    var itemClickListener: RecordAdapter.OnItemClickListener<BookChapter>? = null

    companion object {
        /**
         * Sets only chapterId and the listener; bookId keeps the value already in the field.
         */
        fun newInstance(chapterId:Int, itemClickListener: RecordAdapter.OnItemClickListener<BookChapter>): ReadChapterFragment {
            val newFragment = ReadChapterFragment()
            newFragment.chapterId = chapterId
            newFragment.itemClickListener = itemClickListener
            return newFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_chapter
    }

    override fun initObservers() {
        getPresenter().loadNovelDetail(bookId) { _, info ->
            getBinding().setDetail(info)
        }
        // Moves the pager to the tapped tab's position, so tab 1 shows the bookmark page.
        getBinding().tabLayout.setOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    getBinding().viewPager.currentItem = tab.position
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    //未选中的tab
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                    //已选中的tab
                }
            },
        )
    }

    override fun initViews() {
        val arrayTabTitle = arrayOf(
            activity?.getString(R.string.detail_caterogy),
            getString(R.string.bookmark)
        )
        // Both children get the same listener, so a chapter picked from either list reaches one
        // handler.
        chapterFragment = ChapterFragment.newInstance(bookId, chapterId,itemClickListener)
        bookmarkFragment = BookmarkFragment.newInstance(bookId,itemClickListener)
        // Clearing first keeps a second initViews call from adding duplicate pages.
        fragments.clear()
        fragments.add(chapterFragment!!)
        fragments.add(bookmarkFragment!!)
        // If the fragment has no activity, the pager gets a null adapter and shows no pages.
        getBinding().viewPager.adapter = activity?.let {
            ChapterPagerAdapter(
                it,
                fragments
            )
        }
        // The pager does not save or restore its own state when the view is recreated.
        getBinding().viewPager.isSaveEnabled = false

        // Titles are looked up by page position, so arrayTabTitle must keep the same order as
        // fragments.
        TabLayoutMediator(getBinding().tabLayout,  getBinding().viewPager,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = arrayTabTitle[position]
        }.attach()
    }

    override fun onStart() {
        super.onStart()
        getBinding().setBackClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                fragmentManager?.popBackStack()
            }
        })
    }

    /**
     * Runs on every resume, so a flag changed while the fragment was hidden is applied here.
     */
    override fun onResume() {
        super.onResume()
        chapterFragment?.setNightMode(nightMode)
        chapterFragment?.setChapterId(chapterId)

        bookmarkFragment?.setNightMode(nightMode)

        backgroundApplied = true
        if (nightMode) {
            getBinding().contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_353535_top_12))
        } else {
            getBinding().contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_ffffff_top_12))
        }
    }

    fun updateNightMode(nightMode: Boolean) {
        val changed = this.nightMode != nightMode
        this.nightMode = nightMode

        // The chapter list gets the flag even when it has not changed.
        chapterFragment?.setNightMode(nightMode)
        // Before initViews has built the children, only the stored flag is updated; onResume applies it
        // later.
        if(fragments.isEmpty()){ return }

        if (!changed) return
        // Until onResume has applied the background, it applies the stored flag itself.
        if (!backgroundApplied) return
        // For example, with the flag false, updateNightMode(true) after a resume sets the dark
        // drawable.
        if (nightMode) {
            getBinding().contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_353535_top_12))
        } else {
            getBinding().contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_ffffff_top_12))
        }
    }
}
