/*
 * Shows a paged list of reading-history novels with pull-to-refresh, load-more, and an edit mode
 * for selecting and deleting entries. Pages come from the request object into novelList, which the
 * adapter shares, and the page counter decides which page is asked for. Selection lives in the
 * adapter's selectedMap (record id to book id) and is mirrored here by the selection callback or
 * the select-all button. Delete sends both id lists, then forces a refresh that reloads page 1.
 * The callback is attached in onActivityReady through a safe call, so it takes effect only if
 * setupViews has already built the adapter.
 */
package com.aldator.ellatia.k_ui.history

import app.adapter.ReadHistoryAdapter
import app.adapter.ResultCallback
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityReadHistoryBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ellatia.request.ReadHistoryRequest

/**
 * 历史阅读页
 */
class ReadHistoryActivity : XiaoShuoBaseActivity<ReadHistoryRequest, ActivityReadHistoryBinding>(R.layout.activity_read_history) {

    /**
     * The same list object is handed to the adapter and changed in place by refresh, paging and
     * select-all.
     */
    var novelList = ArrayList<NovelInfo>()
    var adapter: ReadHistoryAdapter? = null

    /**
     * Keys are record ids and values are book ids. It is replaced by the adapter's map on every
     * selection change or select-all, and the delete handler reads it.
     */
    var selectedMap = hashMapOf<Int, Int>()
    /**
     * Page number of the next request: it starts at 1, is bumped before each load-more and is
     * reset to 1 on refresh.
     */
    var page = 1;
    override fun setupLayoutManager() {
        val layout = LinearLayoutManager(this)
        layout.orientation = LinearLayoutManager.VERTICAL
        getBinding().recyclerView.layoutManager = layout
    }

    override fun setupViews() {
        // 初始化适配器
        adapter = ReadHistoryAdapter(novelList)
        getBinding().recyclerView.adapter = adapter
        requestFirstPage()

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestNextPage();
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                novelList.clear()
                // This re-enables load-more after an empty page has called
                // finishLoadMoreWithNoMoreData.
                getBinding().refreshLayout.setNoMoreData(false)
                requestFirstPage()
            }
        })
    }

    override fun bindListeners() {
        // 返回
        getBinding().backButton.setOnClickListener {
            finish()
        }

        // 编辑
        getBinding().editButton.setOnClickListener {
            // The mode is read from the button label. If it still shows the edit text, this click
            // enters edit mode. Otherwise it leaves edit mode and drops the selection.
            val editMode = getBinding().editButton.text == getString(R.string.edit)
            getBinding().editButton.text = getString(if (editMode) R.string.bookshelf_complete else R.string.edit)
            getBinding().bottomBar.visibility = if (editMode) View.VISIBLE else View.GONE
            adapter?.isEditMode = editMode
            adapter?.notifyDataSetChanged()

            if (!editMode) clearSelection()
        }

        // 全选/取消全选
        getBinding().selectAllButton.setOnClickListener {
            // The label decides the action too: the select text means select everything, and any
            // other text means deselect everything.
            val selectAll = getBinding().selectText.text == getString(R.string.bookshelf_select)
            // 更新删除按钮状态
            getBinding().deleteButton.isEnabled = selectAll && novelList.isNotEmpty()

            // 全选或取消
            adapter?.selectedMap?.clear()
            novelList.forEach {
                it.select = selectAll
                if (selectAll){
                    // Fills the adapter's map so that delete sees every row, for example ids 5 and
                    // 7 with book ids 12 and 30.
                    adapter?.selectedMap!![it.id] = it.book_id
                }
            }
            // Shares the adapter's map so that later selection and delete work on the same
            // entries.
            selectedMap = adapter?.selectedMap!!
            adapter?.selectedCount = if(selectAll) novelList.size else 0
            adapter?.notifyDataSetChanged()

            // 更新全选按钮状态
            getBinding().selectIcon.setImageResource(if (selectAll) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
            getBinding().selectText.text = if (selectAll) getString(R.string.bookshelf_not_select) else getString(R.string.bookshelf_select)
        }

        // 删除
        getBinding().deleteButton.setOnClickListener {
            // Builds comma lists and cuts the trailing comma. For the map {5→12, 7→30}, ids
            // becomes "5,7" and bookIds becomes "12,30". Keys and values come from the same
            // unchanged map, so their positions line up.
            var bookIds = ""
            var ids = ""
            for (id in selectedMap.values){
                bookIds += "${id},"
            }
            for (id in selectedMap.keys){
                ids += "${id},"
            }
            val bookIdsLast = bookIds.substring(0,bookIds.length - 1)
            val idsLast = ids.substring(0,ids.length - 1)

            getRequest().deletePastRecords(idsLast,bookIdsLast){
                _, _ ->
                getBinding().refreshLayout.autoRefresh()
                getBinding().bottomBar.visibility = View.GONE
                adapter?.isEditMode = false
                getBinding().editButton.text = getString(R.string.edit)
                adapter?.notifyDataSetChanged()
                clearSelection()
            }
        }
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        adapter?.selectionListener = object :ResultCallback{
            override fun onRangeResult(totalCount: Int, selectedCount: Int, selectedMap: HashMap<Int, Int>) {
                onSelectionChanged(totalCount,selectedCount,selectedMap)
            }
        }
    }

    fun clearSelection() {
        adapter?.selectedMap!!.clear()
        getBinding().deleteButton.isEnabled = false
        resetSelectButton()
    }

    /**
     * If nothing is selected, delete is disabled. If every row is selected (selectedCount ≥
     * totalCount), the label flips to deselect. With a partial selection it stays on select, so
     * the next click selects all.
     */
    private fun onSelectionChanged(totalCount: Int, selectedCount: Int, selectedMap: HashMap<Int, Int>) {
        this.selectedMap = selectedMap

        if (selectedCount <= 0) {
            // 没选中任何项
            getBinding().deleteButton.isEnabled = false
            resetSelectButton()
        } else {
            // 有选中项
            if (selectedCount >= totalCount) {
                getBinding().selectIcon.setImageResource(R.mipmap.bookshelf_xz)
                getBinding().selectText.text = getString(R.string.bookshelf_not_select)
            } else {
                resetSelectButton()
            }
            getBinding().deleteButton.isEnabled = true
        }
    }

    fun resetSelectButton() {
        getBinding().selectIcon.setImageResource(R.mipmap.bookshelf_wxz)
        getBinding().selectText.text = getString(R.string.bookshelf_select)
    }


    private fun requestFirstPage(){
        // Replaces the list with this page. An empty result hides the list and the edit button and
        // shows the empty view. Both branches stop the refresh indicator.
        getRequest().loadPastNovels(page){
            _, data ->
            novelList.clear()
            val items = data.items;
            if (items.size <= 0){
                getBinding().emptyView.visibility = View.VISIBLE
                getBinding().refreshLayout.visibility = View.GONE
                getBinding().editButton.visibility = View.GONE
                getBinding().refreshLayout.finishRefresh()
            }else{
                getBinding().emptyView.visibility = View.GONE
                getBinding().refreshLayout.visibility = View.VISIBLE
                novelList.addAll(items)
                getBinding().editButton.visibility = if (items.size > 0) View.VISIBLE else View.GONE
                adapter?.setData(novelList)
                getBinding().refreshLayout.finishRefresh()
            }
        }
    }

    fun requestNextPage(){
        getRequest().loadPastNovels(page){
            _, data ->
            val items = data.items;
            novelList.addAll(items)
            // An empty page stops further load-more until onRefresh re-enables it. Items are
            // appended, so earlier pages stay visible.
            if (items.size <= 0) {
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter?.setData(novelList)
            getBinding().refreshLayout.finishLoadMore()
        }
    }
}
