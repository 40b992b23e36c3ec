/*
 * Shows a paged, pull-to-refresh list of watched videos and lets the user select and delete
 * entries. initData binds the adapter to the shared videos list and loads page 1; refresh resets
 * to page 1 and reloads, while load-more moves to the next page and appends. In edit mode the
 * adapter's selectedIds map (record id → video_id) holds the selection, and this activity takes
 * that map over through onSelectionChanged or the select-all handler. Delete sends the map's keys
 * and values as comma-separated strings, then refreshes and leaves edit mode.
 */
package com.aldator.ellatia.k_ui.history

import app.adapter.ResultCallback
import app.adapter.WatchHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.WatchHistoryBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ellatia.request.WatchHistoryRequest

class WatchHistoryActivity : XiaoShuoBaseActivity<WatchHistoryRequest, WatchHistoryBinding>(R.layout.activity_watch_history) {

    var adapter: WatchHistoryAdapter? = null
    var videos = ArrayList<VideoInfo>()
    /**
     * Record id → video_id of the checked rows. It is reassigned to the map the adapter hands
     * over, so it can be the same instance the adapter edits.
     */
    var selectedIds = HashMap<Int, Int>()
    /**
     * Page number starting at 1: onRefresh resets it, and onLoadMore increments it before
     * requesting.
     */
    var page = 1

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding().rvReadHistory.layoutManager = layoutManager
    }

    override fun initData() {
        adapter = WatchHistoryAdapter(videos)
        getBinding().rvReadHistory.adapter = adapter
        loadRecords()

        getBinding().sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadMoreRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                videos.clear()
                // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
                getBinding().sRefreshLayout.setNoMoreData(false)
                loadRecords()
            }
        })
    }

    override fun initListener() {
        getBinding().rlBack.setOnClickListener { finish() }

        getBinding().tvReadEdit.setOnClickListener {
            // 按钮处于「编辑」状态时 → 即将进入编辑模式
            val inEdit = getBinding().tvReadEdit.text == getString(R.string.edit)
            // 切换按钮文字：编辑 ↔ 完成
            getBinding().tvReadEdit.text = getString(if (inEdit) R.string.bookshelf_complete else R.string.edit)
            // 显示/隐藏编辑操作栏
            getBinding().llReadEdit.visibility = if (inEdit) View.VISIBLE else View.GONE
            // Full rebind so every visible row picks up the new editMode.
            adapter?.editMode = inEdit
            adapter?.notifyDataSetChanged()

            // 退出编辑模式时清空选中状态
            if (!inEdit) clearSelection()
        }

        getBinding().llSelAll.setOnClickListener {
            val historyAdapter = adapter
            // 按钮当前显示「全选」→ 即将全选，否则执行全不选
            val selectAll = getBinding().tvReadSel.text == getString(R.string.bookshelf_select)
            // 根据选中状态控制删除按钮可用性
            getBinding().tvDelete.isEnabled = selectAll && videos.isNotEmpty()
            // Cleared first, so "deselect all" leaves it empty and "select all" rebuilds it from
            // exactly the current videos.
            historyAdapter?.selectedIds?.clear()
            videos.forEach {
                it.select = selectAll
                if (selectAll) {
                    // The !! throws if the adapter has not been created yet.
                    historyAdapter?.selectedIds!![it.id] = it.video_id
                }
            }
            // Points the activity at the adapter's map so the delete handler reads the same
            // entries.
            selectedIds = historyAdapter?.selectedIds!!
            // With 5 loaded videos, select-all sets selectedCount to 5 and deselect sets it to 0.
            historyAdapter.selectedCount = if (selectAll) videos.size else 0
            adapter?.notifyDataSetChanged()
            // 图标：全选→✅，全不选→⬜
            getBinding().imgReadSel.setImageResource(if (selectAll) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
            // 文字：全选→「全不选」，全不选→「全选」
            getBinding().tvReadSel.text = if (selectAll) getString(R.string.bookshelf_not_select) else getString(R.string.bookshelf_select)
        }

        getBinding().tvDelete.setOnClickListener {
            var videoIds = ""
            var ids = ""
            // Keys and values come from the same HashMap, so their iteration orders match and each
            // id lines up by position with its video_id.
            selectedIds.values.forEach {
                videoIds += "$it,"
            }
            selectedIds.keys.forEach {
                ids += "$it,"
            }
            // Drops the trailing comma: ids 3 and 7 build "3,7," and become "3,7".
            videoIds = videoIds.substring(0, videoIds.length - 1)
            ids = ids.substring(0, ids.length - 1)
           getPresenter().deleteViewRecords(ids, videoIds,
               notify = { _, _ ->
                   getBinding().sRefreshLayout.autoRefresh()
                   getBinding().llReadEdit.visibility = View.GONE
                   adapter?.editMode = false
                   getBinding().tvReadEdit.text = getString(R.string.edit)
                   adapter?.notifyDataSetChanged()
                   clearSelection()
               }
           )
        }
    }

    /** 清空选中状态（退出编辑 / 删除完成后调用） */
    fun clearSelection() {
        // When selectedIds refers to this same map, it is emptied as well.
        adapter?.selectedIds!!.clear()
        getBinding().tvDelete.isEnabled = false
        // 重置全选区域 UI
        resetSelectButton()
    }

    /** 重置全选按钮为初始状态（未选中、文字为「全选」） */
    fun resetSelectButton() {
        getBinding().imgReadSel.setImageResource(R.mipmap.bookshelf_wxz)
        getBinding().tvReadSel.text = getString(R.string.bookshelf_select)
    }

    /**
     * 选中状态变化回调
     * @param total 列表总数
     * @param selected 当前选中数量
     * @param ids 选中的详情 id Map
     */
    fun onSelectionChanged(total: Int, selected: Int, ids: HashMap<Int, Int>) {
        // Adopts the map the adapter reports, so the delete handler sees the latest selection.
        selectedIds = ids
        if (selected > 0) {
            // 有选中项 → 启用删除按钮
            getBinding().tvDelete.isEnabled = true

            // 选中数 >= 总数 → 已全选，切换为「全不选」样式（✅ +「全不选」）
            // 任意部分选中 → 显示「全选」样式（⬜ +「全选」）
            if (selected >= total) {
                getBinding().imgReadSel.setImageResource(R.mipmap.bookshelf_xz)
                getBinding().tvReadSel.text = getString(R.string.bookshelf_not_select)
            } else {
                resetSelectButton()
            }
        } else {
            // 无选中项 → 禁用删除按钮，恢复全选区域
            getBinding().tvDelete.isEnabled = false
            resetSelectButton()
        }
    }

    fun loadRecords(){
        // Replaces the list instead of appending, so a refresh never duplicates rows. An empty
        // first page swaps in the no-content view and hides the edit button.
        getPresenter().loadViewRecords(page, notify = {_,data->
            videos.clear()
            if(data.items.size <=0){
                getBinding().llNoContent.visibility = View.VISIBLE
                getBinding().sRefreshLayout.visibility = View.GONE
                getBinding().tvReadEdit.visibility = View.GONE
                // The refresh spinner is stopped in both branches.
                getBinding().sRefreshLayout.finishRefresh()
            }else{
                getBinding().llNoContent.visibility = View.GONE
                getBinding().sRefreshLayout.visibility = View.VISIBLE
                videos.addAll(data.items)
                // Always VISIBLE here, because this branch only runs for a non-empty page.
                getBinding().tvReadEdit.visibility = if(data.items.size>0) View.VISIBLE else View.GONE
                adapter?.setData(videos)
                getBinding().sRefreshLayout.finishRefresh()
            }

        })
    }

    fun loadMoreRecords(){
        getPresenter().loadViewRecords(page, notify = {_,data->
            videos.addAll(data.items)
            if(data.items.size <=0){
                getBinding().sRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter?.setData(videos)
            getBinding().sRefreshLayout.finishLoadMore()
        })
    }

    override fun onInit(bundle: Bundle?) {
        // The listener attaches through adapter?., so it only takes effect if initData has already
        // created the adapter.
        adapter?.selectionListener = object : ResultCallback {
            override fun onRangeResult(total: Int, selected: Int, idMap: HashMap<Int, Int>) {
                onSelectionChanged(total, selected, idMap)
            }
        }
    }
}
