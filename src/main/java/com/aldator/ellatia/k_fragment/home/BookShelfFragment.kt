/*
 * Drives the shelf screen through three separate loads: the banner row, the reading-history row
 * and the shelf list. Each load fills its own adapter when its presenter call answers. refreshView
 * and pull-to-refresh reset pageIndex to 1 and run all three loads through refreshData, while
 * load-more only advances the shelf. The shelf is kept in novels and handed to shelfAdapter as a
 * fresh copy after every change. Select mode is state shared with shelfAdapter: the adapter
 * reports toggles through OnSelectionChangeListener, the fragment mirrors them in selectedNovels,
 * and removeSelected passes that selection to BookUtils.
 */
package com.aldator.ellatia.k_fragment.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BookShelfAdapter
import app.adapter.BookshelfHistoryAdapter
import app.book.BookPresenter
import app.book.BookUtils
import app.book.ImageLoader
import app.base.RecordAdapter
import app.databinding.FragmentBookShelfBinding
import app.databinding.ItemBookshelfBannerBinding
import app.dialog.OpenBoxDialog
import app.ellatia.request.BookShelfRequest
import app.settings.AppConstants
import app.settings.UserManager
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity
import com.aldator.ellatia.k_ui.history.ReadHistoryActivity
import storage.KeyValueStore
import toast.ToastUtils

/**
 * The novel shelf: a row of banner books, a row of the last books read and the shelf, as a list
 * or a grid. A logged-in user's shelf is paged and can be edited: books are selected, then removed
 * through BookUtils. A logged-out user, or one whose shelf is empty, sees the default shelf. A
 * logged-in user is offered the gift box once.
 */
class BookShelfFragment : BindingFragment<BookShelfRequest, FragmentBookShelfBinding>() {

    /**
     * Shows the shelf as rows or as a grid, depending on the layout manager that updateGridMode
     * installs. It also holds selectedItems and selectMode, which select mode sets and clears.
     */
    private val shelfAdapter = BookShelfAdapter()
    private val historyAdapter = BookshelfHistoryAdapter()
    /**
     * Binds each banner book's name, description and cover. The same placeholder image is used
     * while loading and on error, and a tap opens the detail page for the book's id.
     */
    private val bannerAdapter = object : RecordAdapter<NovelInfo>(0, R.layout.item_bookshelf_banner) {
        override fun bindItem(binding: ViewDataBinding, item: NovelInfo, position: Int) {
            val itemBinding = binding as ItemBookshelfBannerBinding
            itemBinding.nameText.text = item.name
            itemBinding.descriptionText.text = item.description
            ImageLoader.loadError(itemBinding.thumbnailImage, item.thumb, R.mipmap.img_default_loading2, R.mipmap.img_default_loading2)
            itemBinding.bannerLayout.setOnClickListener { NovelDetailActivity.start(it.context, item.id) }
        }
    }
    /**
     * The shelf as shown. Every change is followed by submitList with a copy from toMutableList,
     * so the adapter is always given a new list instance rather than this one.
     */
    var novels = ArrayList<NovelInfo>()
    var historyNovels = ArrayList<NovelInfo>()
    /**
     * 1-based page of the user's shelf. Refreshes set it back to 1, and load-more raises it before
     * loadShelf reads it.
     */
    var pageIndex = 1
    var gridMode = false
    var selectMode = false
    /**
     * Mirror of shelfAdapter.selectedItems. The selection listener and the select-all tap keep it
     * in step, and every updateSelectMode call empties it.
     */
    var selectedNovels = ArrayList<NovelInfo>()

    /**
     * Told by BookShelfAdapter after every toggle in select mode: the row count and the books
     * selected so far.
     */
    interface OnSelectionChangeListener {
        fun onSelectionChanged(count: Int, selected: ArrayList<NovelInfo>)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_shelf
    }

    override fun initView() {
        binding.rvBanner.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBanner.adapter = bannerAdapter
        binding.rvHistory.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHistory.adapter = historyAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = shelfAdapter
        shelfAdapter.onSelectChangedListener = object : OnSelectionChangeListener {
            override fun onSelectionChanged(count: Int, selected: ArrayList<NovelInfo>) {
                // Copies the adapter's list rather than keeping it. Delete is enabled while at
                // least one book is chosen. The control switches to deselect only when every row
                // is chosen, e.g. 5 of 5; an empty shelf with 0 of 0 never counts as all selected.
                selectedNovels.clear()
                selectedNovels.addAll(selected)
                binding.btnDelete.isEnabled = selected.isNotEmpty()
                updateSelectAll(selected.isNotEmpty() && selected.size == count)
            }
        }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Ends the spinner after at most 5000 ms even if no answer comes; loadShelf ends it
            // sooner when its page arrives.
            it.finishRefresh(5000)
            pageIndex = 1
            refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(5000)
            // For a logged-out user, loadShelf ignores the page number and reloads the whole
            // default shelf.
            pageIndex++
            loadShelf()
        }
        binding.btnHistory.setOnClickListener {
            if (UserManager.isLoggedIn()) {
                startActivity(Intent(requireContext(), ReadHistoryActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), DengluActivity::class.java))
            }
        }
        binding.btnLayout.setOnClickListener { updateGridMode(!gridMode) }
        binding.btnEdit.setOnClickListener { updateSelectMode(true) }
        binding.tvCancel.setOnClickListener { updateSelectMode(false) }
        binding.tvFinish.setOnClickListener { updateSelectMode(false) }
        binding.llSelectAll.setOnClickListener {
            // The label is the state: while it reads bookshelf_select, a tap selects every book.
            val selectAll = binding.tvSelectAll.text == getString(R.string.bookshelf_select)
            // Both selection lists and each book's isSelect flag are rebuilt from scratch, so
            // deselecting all leaves the lists empty and every flag false.
            selectedNovels.clear()
            shelfAdapter.selectedItems.clear()
            for (info in novels) {
                info.isSelect = selectAll
                if (selectAll) {
                    selectedNovels.add(info)
                    shelfAdapter.selectedItems.add(info)
                }
            }
            // A full redraw, since every row's check state may have changed.
            shelfAdapter.notifyDataSetChanged()
            binding.btnDelete.isEnabled = selectAll
            updateSelectAll(selectAll)
        }
        binding.btnDelete.setOnClickListener { removeSelected() }
    }

    override fun refreshView() {
        val loggedIn = UserManager.isLoggedIn()
        // INVISIBLE rather than GONE keeps the button's space in the header.
        binding.btnEdit.visibility = if (loggedIn) View.VISIBLE else View.INVISIBLE
        // A logged-out user cannot remove books, so an open select mode is closed.
        if (!loggedIn && selectMode) updateSelectMode(false)
        pageIndex = 1
        refreshData()
        loadRewardStatus()
    }

    fun refreshData() {
        // Re-arms load-more, which a short page or the default shelf had turned off.
        binding.refreshLayout.setNoMoreData(false)
        loadBanner()
        loadHistory()
        loadShelf()
    }

    /**
     * The last three books read, for a logged-in user; the row is hidden otherwise or when empty.
     */
    fun loadHistory() {
        if (!UserManager.isLoggedIn()) {
            binding.rvHistory.visibility = View.GONE
            historyNovels.clear()
            // Submitting the emptied list clears books left over from a previous login.
            historyAdapter.submitList(historyNovels.toMutableList())
            return
        }
        presenter.loadPastCompositions(1) { _, data ->
            historyNovels.clear()
            // Only the first page of history is requested, and only its first three books are
            // kept; 10 books in gives 3 shown.
            historyNovels.addAll(data.items.take(3))
            binding.rvHistory.visibility = if (historyNovels.isEmpty()) View.GONE else View.VISIBLE
            historyAdapter.submitList(historyNovels.toMutableList())
        }
    }

    /**
     * The books of Composition.Banner, in a row hidden while there are none; a tap opens the book.
     */
    fun loadBanner() {
        presenter.loadBanner { _, data ->
            binding.rvBanner.visibility = if (data.items.isEmpty()) View.GONE else View.VISIBLE
            bannerAdapter.setData(data.items)
        }
    }

    /**
     * The gift box, once per user on this device (OpenBoxDialog clears the flag when shown), while
     * it is still to open; its button claims the coins.
     */
    fun loadRewardStatus() {
        // The flag is stored per user under the user key prefix. If it was never written, the
        // default true lets the reward check run.
        if (!UserManager.isLoggedIn() || !KeyValueStore.mmkv.getBoolean(UserManager.getKeyPrefix() + AppConstants.FIRST_GIFT, true)) return
        presenter.loadRewardStatus { _, data ->
            if (data.status != OpenBoxDialog.GET) return@loadRewardStatus
            OpenBoxDialog.show(activity, data.status, data.coins) {
                // The claim's answer is only shown as a toast; the shelf is not reloaded.
                presenter.claimRewards { _, result -> ToastUtils.show(result.desc) }
            }
        }
    }

    /**
     * Page pageIndex of the user's shelf (page 1 replaces the list), or the default shelf, in one
     * load, for a logged-out user or an empty shelf.
     */
    fun loadShelf() {
        if (!UserManager.isLoggedIn()) {
            loadDefaultShelf()
            return
        }
        // An empty page 1 falls back to the default shelf, which ends both the refresh and
        // load-more itself.
        presenter.loadInventory(pageIndex) { _, data ->
            if (pageIndex == 1 && data.items.isEmpty()) {
                loadDefaultShelf()
                return@loadInventory
            }
            binding.refreshLayout.finishRefresh()
            // Page 1 replaces the list and later pages append. For example, 10 + 10 + 4 books over
            // three pages gives 24 books and stops load-more.
            if (pageIndex == 1) novels.clear()
            novels.addAll(data.items)
            shelfAdapter.submitList(novels.toMutableList())
            // A page shorter than the page size of 10 is the last one.
            if (data.items.size < 10) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    fun loadDefaultShelf() {
        // One answer makes up the whole default shelf: it replaces novels and turns load-more off
        // until refreshData re-arms it.
        presenter.loadDefaultInventory { _, data ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            novels.clear()
            novels.addAll(data.items)
            shelfAdapter.submitList(novels.toMutableList())
        }
    }

    fun updateGridMode(enabled: Boolean) {
        gridMode = enabled
        // Grid mode shows three books per row. The button then names the mode a tap would switch
        // to.
        binding.recyclerView.layoutManager = if (enabled) GridLayoutManager(activity, 3) else LinearLayoutManager(activity)
        binding.btnLayout.text = getString(if (enabled) R.string.bookshelf_list else R.string.bookshelf_grid)
    }

    fun updateSelectMode(enabled: Boolean) {
        // Entering and leaving both clear the selection in the fragment and in the adapter. Each
        // edit session therefore starts with nothing chosen and Delete disabled.
        selectMode = enabled
        selectedNovels.clear()
        shelfAdapter.selectedItems.clear()
        shelfAdapter.selectMode = enabled
        shelfAdapter.notifyDataSetChanged()
        // The normal header hides while the edit header and the delete bar show.
        binding.normalModeLayout.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.editModeLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.editActionLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.btnDelete.isEnabled = false
        updateSelectAll(false)
    }

    /**
     * Shows the select-all control as "deselect all" once every book is selected.
     */
    fun updateSelectAll(allSelected: Boolean) {
        binding.ivSelectAll.setImageResource(if (allSelected) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
        binding.tvSelectAll.text = getString(if (allSelected) R.string.bookshelf_not_select else R.string.bookshelf_select)
    }

    /**
     * Removes the selected books after BookUtils' confirmation, sending their ids as "12,40".
     */
    fun removeSelected() {
        // Delete with nothing chosen only closes select mode.
        if (selectedNovels.isEmpty()) {
            updateSelectMode(false)
            return
        }
        // The selection is copied so that the books removed on confirmation are the ones chosen
        // now.
        val removed = ArrayList(selectedNovels)
        // Duplicate ids are dropped; ids 12, 40, 12 give 12,40.
        val ids = removed.map { it.id }.distinct().joinToString(",")
        BookUtils(BookPresenter()).removeFromInventory(this, ids) {
            // Runs from BookUtils' callback. The shelf drops those books locally instead of
            // reloading, then leaves select mode.
            novels.removeAll(removed.toSet())
            shelfAdapter.submitList(novels.toMutableList())
            updateSelectMode(false)
        }
    }
}
