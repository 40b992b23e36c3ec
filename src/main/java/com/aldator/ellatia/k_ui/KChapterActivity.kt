/*
 * Lists the cached chapters of one book for the current user and opens ReadActivity at a tapped
 * chapter. initView reads the book id and name from the "novel_id" and "BOOK_NAME" extras that
 * KBookActivity puts in its intent. initData loads the chapters in a lifecycle coroutine, and the
 * sort button reverses the order shown.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ellatia.request.VipOpenRecordRequests
import app.databinding.ActivityDownloadBinding
import app.settings.UserManager
import app.base.RecordAdapter
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_ui.read.ReadActivity
import kotlinx.coroutines.launch
import java.util.Collections

class KChapterActivity: XiaoShuoBaseActivity<VipOpenRecordRequests<KChapterActivity>, ActivityDownloadBinding>(R.layout.activity_download) {
    var bookId = 0
    val adapter = RecordAdapter<BookChapter>(6, R.layout.item_download_chapter)
    var bookName = ""

    override fun onPreCreate(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.llSort.visibility = View.VISIBLE
        val bookid = intent.getIntExtra("novel_id", 0)
        // A missing or zero id leaves bookId at 0 and returns before the title is set, but
        // initData still runs its query with that id.
        if (bookid != 0) {
            bookId = bookid
        }else{
            Log.e(logTag, "initView: bookid is 0")
            return
        }
        // If the extra is absent, Kotlin's toString on null yields the text "null", which then
        // becomes the title.
        bookName = intent.getStringExtra("BOOK_NAME").toString()
        setTitleText(bookName)
    }

    override fun initData() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : RecordAdapter.OnItemClickListener<BookChapter> {
            override fun onItemClick(view: View, data: BookChapter, pos: Int) {
                ReadActivity.start(this@KChapterActivity, bookId, data.id, bookName)
            }
        })

        lifecycleScope.launch {
            val cacheData = MyApplication.getInstance().dataViewModel.userChapterCacheRepository
                .getChapterList(UserManager.currentUserId(), bookId)
            adapter.setData(cacheData)
            // The total line formats the chapter count as a string; for example, 12 chapters give
            // "12" in the all_chapter text.
            binding.tvTotal.text = getString(R.string.all_chapter,""+cacheData.size)
            if (cacheData.isNullOrEmpty()) {
                binding.llNoContent.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }else {
                binding.llNoContent.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }

        binding.tvSort.setOnClickListener {
            onSortClick(it)
        }
    }

    override fun initListeners() {
    }

    private fun onSortClick(view: View) {
        // The label carries the sort state and flips together with its icon. The data itself is
        // reversed in place on every tap, so two taps restore the original order.
        if (binding.tvSort.text == getString(R.string.ascending_order)) {
            binding.tvSort.text = getString(R.string.sort_descending)
            binding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.catalogue_inverted), null, null, null)
        }else {
            binding.tvSort.text = getString(R.string.ascending_order)
            binding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.catalogue_positive), null, null, null)
        }

        // recyclerView的原始数据反序
        val list = adapter.getData()
        Collections.reverse(list)
        adapter.notifyDataSetChanged()
    }
}
