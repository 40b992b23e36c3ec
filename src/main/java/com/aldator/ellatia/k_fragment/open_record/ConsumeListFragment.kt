/*
 * Loads chapter spending for one year through loadExpenseHistory, 20 rows a page, into a
 * RecordAdapter. The year is fixed when the fragment is created and is also shown as the heading.
 * Pull-to-refresh sets page to 1 and load-more raises it; both go through loadPage, which chooses
 * between replacing and appending by page.
 */
package com.aldator.ellatia.k_fragment.open_record

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.RecordAdapter
import app.databinding.FragmentConsumeListBinding
import app.ellatia.request.ConsumeRecordRequest
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.ConsumeRecordInfo
import java.util.Calendar

/**
 * The coins spent on chapters in the current year, a page of limit rows at a time.
 */
class ConsumeListFragment : BindingFragment<ConsumeRecordRequest, FragmentConsumeListBinding>() {
    /**
     * Read once, when the fragment is made, so it stays the same year even if the screen stays
     * open into the next.
     */
    val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    var page = 1
    /**
     * Page size sent with each request and the threshold for the last page; a page of 13 rows ends
     * load-more.
     */
    val limit = 20
    val adapter = RecordAdapter<ConsumeRecordInfo>(6, R.layout.item_consume_record)

    override fun getLayoutId(): Int = R.layout.fragment_consume_list

    override fun initView() {
        binding.timeText.text = year
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        loadPage()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadPage()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadPage()
        }
    }

    /**
     * Page 1 replaces the rows, later pages are appended; a page shorter than limit is the last.
     */
    fun loadPage() {
        presenter.loadExpenseHistory(year, page, limit) { _, data ->
            binding.refreshLayout.finishRefresh()
            // An empty later page leaves the rows already shown.
            if (page == 1) adapter.setData(data.items) else adapter.addData(data.items)
            if (data.items.size < limit) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
            // Checked after the update, so the empty view shows only when no page has given a row.
            binding.emptyLayout.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }
}
