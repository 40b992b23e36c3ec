/*
 * Shows this user's VIP open records in a vertical list with pull-to-refresh and load-more. Each
 * request asks the presenter's fetchVipRecords for one 20-item page chosen by pageIndex, and
 * onRecordsLoaded appends the returned items to the adapter. A refresh resets pageIndex to 1 and
 * clears the adapter and records before reloading, while load-more only advances the page. An
 * empty page stops further load-more, and the empty view appears only when the first page is
 * empty.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.RecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VipOpenRecordInfo
import app.databinding.ActivityBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ellatia.request.VipOpenRecordRequests

class VipOpenRecordActivity : XiaoShuoBaseActivity<VipOpenRecordRequests<VipOpenRecordActivity>, ActivityBinding>(R.layout.activity_vip_open_record) {

    /**
     * Pages are 1-based: load-more raises this before requesting, and refresh sets it back to 1.
     */
    var pageIndex = 1
    var records: ArrayList<VipOpenRecordInfo> = ArrayList()
    var adapter: RecordAdapter<VipOpenRecordInfo> = RecordAdapter(
        6,
        R.layout.item_vip_open_record,
        records
    )

    override fun initParams(bundle: Bundle?) {}

    override fun initView() {
        loadRecords()
        setTitleText(getString(R.string.vip_open_record))
        val layoutManager = LinearLayoutManager(getActivity()).apply {
            orientation = RecyclerView.VERTICAL
        }
        getBinding().recyclerView.layoutManager = layoutManager
        getBinding().recyclerView.adapter = adapter

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting the page and clearing both lists before reloading keeps old rows from
                // staying above the refreshed first page.
                pageIndex = 1
                adapter.clear()
                records.clear()
                loadRecords()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // After the first page, one load-more asks for page 2 with size 20, which is items
                // 21 to 40.
                pageIndex++
                loadRecords()
            }
        })
    }

    override fun initListener() {}
    override fun initData() {}

    fun loadRecords() {
        getPresenter().fetchVipRecords(pageIndex, 20) { act, data ->
            onRecordsLoaded(act, data)
        }
    }

    /**
     * Runs for every page, so it handles both the first load and later loads; null items leave the
     * list and the empty view as they are.
     */
    private fun onRecordsLoaded(act: VipOpenRecordActivity, data: BaseListInfo<VipOpenRecordInfo>) {
        data.items?.let {
            adapter.addData(it, it.size)
        }

        // Both indicators are finished because the callback cannot tell whether a refresh or a
        // load-more started the request.
        getBinding().refreshLayout.finishRefresh()
        getBinding().refreshLayout.finishLoadMore()

        data.items?.let {
            if (it.isEmpty()) {
                // An empty first page shows the empty view, while an empty later page only ends
                // load-more and keeps the rows already shown.
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                if (pageIndex == 1) {
                    getBinding().emptyView.visibility = View.VISIBLE
                }
            } else {
                getBinding().emptyView.visibility = View.GONE
            }
        }
    }
}
