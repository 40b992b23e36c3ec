/*
 * Lists the current user's cached books and lets them be opened or deleted. initData reads the
 * book cache from the repository inside a lifecycle coroutine and hands it to the adapter, and
 * tapping a book starts KChapterActivity. The top-right button toggles edit mode through
 * refreshEditMode, which swaps item taps for selection and shows the select-all and delete bar.
 * Selected ids live in selectedIds, which select-all fills or the adapter replaces through
 * onRangeResult. The delete dialog removes each selected book's cache and then reloads the list.
 */
package com.aldator.ellatia.k_ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ResultCallback
import app.databinding.ActivityDownloadBinding
import app.dialog.AcceptCancelListener
import app.dialog.DeleteDownloadDialog
import app.ellatia.request.VipOpenRecordRequests
import app.settings.UserManager
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.Book
import kotlinx.coroutines.launch
import app.download.DownloadBookAdapter
import app.base.RecordAdapter

class KBookActivity: XiaoShuoBaseActivity<VipOpenRecordRequests<KBookActivity>, ActivityDownloadBinding>(R.layout.activity_download), ResultCallback {
    var editMode = false
    val adapter = DownloadBookAdapter()
    /**
     * Keyed and valued by book id; only the values are read when deleting.
     */
    var selectedIds = HashMap<Int, Int>()

    override fun onPreCreate(savedInstanceState: Bundle?) {}

    override fun initView() {
        setTitleText(getString(R.string.downloaded))
        setTopRightText(getString(R.string.edit))
    }

    override fun initData() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = adapter
        // Runs in lifecycleScope, so the query is cancelled with the activity; the list is shown
        // only when the cache has at least one book.
        lifecycleScope.launch {
            val books = MyApplication.getInstance().dataViewModel.userChapterCacheRepository
                .getBookCache(UserManager.currentUserId())

            if (books.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
            }else {
                binding.recyclerView.visibility = View.VISIBLE
            }
            adapter.setData(books)
        }
        // Registers this activity as the adapter's ResultCallback, so the adapter's selection map
        // arrives in onRangeResult.
        adapter.selectionListener = this
    }

    override fun initListeners() {
        setTopRightClick { onEditClick(it) }
        setItemClickListener()
    }

    private fun refreshEditMode(editMode: Boolean) {
        this.editMode = editMode
        adapter.selectMode = editMode
        adapter.notifyDataSetChanged()
        // In edit mode the item click listener is removed, so taps select a book instead of
        // opening it; leaving edit mode reinstalls it. The two button listeners below are
        // reassigned on each call, each replacing the previous one.
        if (editMode) {
            binding.rlEdit.visibility = View.VISIBLE
            setTopRightText(getString(R.string.cancel))
            adapter.setOnItemClickListener(null)
        } else {
            binding.rlEdit.visibility = View.GONE
            setTopRightText(getString(R.string.edit))
            setItemClickListener()
        }
        binding.tvAllSel.setOnClickListener {
            onSelectAllClick(it)
        }
        binding.tvDelete.setOnClickListener {
            onDeleteClick(it)
        }
    }

    private fun onEditClick(view: View) {
        refreshEditMode(!editMode)
    }

    private fun onSelectAllClick(view: View) {
        // The button label holds the toggle state: while it reads the select string, a tap selects
        // everything. For example, books 5, 7 and 9 give selectedIds {5=5, 7=7, 9=9}, and the
        // label turns to cancel.
        if (binding.tvAllSel.text == getString(R.string.bookshelf_select)) {
            adapter.getData().forEach {
                it.isSelect = true
                // The adapter's map gets only non-zero ids, while the activity's map gets every
                // id.
                if (it.id!= 0) {
                    adapter.selectedIds[it.id] = it.id
                }
                selectedIds[it.id] = it.id
            }
            adapter.notifyDataSetChanged()
            binding.tvAllSel.text = getString(R.string.cancel)
        }else {
            adapter.getData().forEach {
                it.isSelect = false
            }
            adapter.selectedIds.clear()
            selectedIds.clear()
            adapter.notifyDataSetChanged()
            binding.tvAllSel.text = getString(R.string.bookshelf_select)
        }
    }

    private fun deleteSelectedCaches() {
        val userId = UserManager.currentUserId()
        selectedIds.values.forEach { id ->
            val userChapterCacheRepository = MyApplication.getInstance().dataViewModel.userChapterCacheRepository
            userChapterCacheRepository.delCacheForBookId(userId, id)
        }
        refreshEditMode(false)
    }

    private fun setItemClickListener() {
        adapter.setOnItemClickListener(object : RecordAdapter.OnItemClickListener<Book> {
            override fun onItemClick(view: View, data: Book, pos: Int) {
                val intent = Intent(this@KBookActivity, KChapterActivity::class.java)
                intent.putExtra("novel_id", data.id)
                intent.putExtra("BOOK_NAME", data.name)
                startActivity(intent)
            }
        })
    }

    override fun onRangeResult(requestCode: Int, resultCode: Int, idMap: HashMap<Int,Int>) {
        // Replaces the map reference rather than merging into it, so later select-all writes go
        // into the map the adapter passed in.
        selectedIds = idMap
    }

    private fun onDeleteClick(v : View) {
        DeleteDownloadDialog.show(this, object : AcceptCancelListener {
            override fun onAccept() {
                // Deletion and the reload run synchronously in the dialog callback, and unlike
                // initData this path also toggles llNoContent.
                deleteSelectedCaches()

                val books = MyApplication.getInstance().dataViewModel.userChapterCacheRepository
                    .getBookCache(UserManager.currentUserId())

                if (books.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.llNoContent.visibility = View.VISIBLE
                }else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llNoContent.visibility = View.GONE
                }
                adapter.setData(books)
            }
            override fun onCancel() {

            }
        })
    }
}
