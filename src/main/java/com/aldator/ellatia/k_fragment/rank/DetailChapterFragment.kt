/*
 * Shows a book's catalog over the novel detail page as a title bar above a ChapterFragment. The
 * chapter list is hosted in this fragment's own child fragment manager, which passes it the novel,
 * the marked chapter and the click listener.
 */
package com.aldator.ellatia.k_fragment.rank

import android.view.View
import android.widget.TextView
import app.base.RecordAdapter
import app.databinding.ContainerBaseBinding
import app.ellatia.request.ApiRequestBase
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter

/**
 * The novel detail's catalog, shown over the detail page: a title bar whose back closes it, over
 * the chapter list of novelId with chapterId marked. A tap on a chapter goes to itemClickListener.
 */
class DetailChapterFragment : BindingFragment<ApiRequestBase<DetailChapterFragment>, ContainerBaseBinding>() {
    var novelId: Int = 0
    var chapterId: Int = 0
    var itemClickListener: RecordAdapter.OnItemClickListener<BookChapter>? = null

    companion object {
        /**
         * These values are plain fields, not arguments, so they fall back to their defaults if the
         * system recreates this fragment.
         */
        fun create(novelId: Int, chapterId: Int, itemClickListener: RecordAdapter.OnItemClickListener<BookChapter>): DetailChapterFragment {
            val fragment = DetailChapterFragment()
            fragment.novelId = novelId
            fragment.chapterId = chapterId
            fragment.itemClickListener = itemClickListener
            return fragment
        }
    }

    /**
     * A layout of its own, with the shared title bar as top and fragmeLayout as the chapter list's
     * container.
     */
    override fun getLayoutId(): Int = R.layout.fragment_detail_chapter

    override fun isOverlay(): Boolean = true

    override fun initView() {
        // The title bar's views are found by id, as the screens that include it do.
        val topBar = binding.top.root
        topBar.findViewById<TextView>(R.id.itemTopTitle).text = getString(R.string.detail_caterogy)
        // Pops the parent manager's back stack, so this closes only when it was added with a
        // back-stack entry.
        topBar.findViewById<View>(R.id.itemTopBack).setOnClickListener { parentFragmentManager.popBackStack() }
        // Through childFragmentManager the chapter list is destroyed with this fragment; replace
        // swaps out any list already in fragmeLayout instead of stacking a second one.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmeLayout, ChapterFragment.newInstance(novelId, chapterId, itemClickListener))
            .commit()
    }
}
