/*
 * Loads one year's top-ups through loadRechargeRecords, 20 rows a page, into a RecordAdapter. The
 * year is fixed at creation and shown in tvTime. Pull-to-refresh sets page to 1 and load-more
 * raises it; loadPage then replaces the rows or appends to them.
 */
package com.aldator.ellatia.k_fragment.open_record

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.RecordAdapter
import app.databinding.FragmentRechargeListBinding
import app.ellatia.request.RechargeRecordRequest
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.RechargeRecordInfo
import java.util.Calendar

/**
 * The top-ups of the current year, newest first, a page of limit rows at a time.
 */
class RechargeListFragment : BindingFragment<RechargeRecordRequest, FragmentRechargeListBinding>() {
    /**
     * Read once, when the fragment is made; the request and the heading both use this value.
     */
    val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    var page = 1
    /**
     * Rows asked for per page. A reply of fewer rows, e.g. 7, is taken as the last page.
     */
    val limit = 20
    val adapter = RecordAdapter<RechargeRecordInfo>(6, R.layout.item_recharge_record)

    override fun getLayoutId(): Int = R.layout.fragment_recharge_list

    override fun initView() {
        binding.tvTime.text = year
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        loadPage()
    }

    override fun initListener() {
        binding.sRefreshLayout.setOnRefreshListener {
            page = 1
            loadPage()
        }
        binding.sRefreshLayout.setOnLoadMoreListener {
            page++
            loadPage()
        }
    }

    /**
     * Page 1 replaces the rows, later pages are appended; a page shorter than limit is the last.
     */
    fun loadPage() {
        presenter.loadRechargeRecords(year, page, limit) { _, data ->
            binding.sRefreshLayout.finishRefresh()
            // Appending an empty later page keeps the earlier rows on screen.
            if (page == 1) adapter.setData(data.items) else adapter.addData(data.items)
            if (data.items.size < limit) binding.sRefreshLayout.finishLoadMoreWithNoMoreData() else binding.sRefreshLayout.finishLoadMore()
            // Uses the adapter's count after the update, so the empty view shows only if no page
            // has given a row.
            binding.emptyLayout.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }
}
