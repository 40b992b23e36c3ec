/*
 * Shows one ranking tab as a paged vertical list, with the rank chosen by sortType from the type
 * argument. loadData fetches the current page into an emptied items list, and loadMore appends the
 * next page after the load more listener raises page. Pull to refresh resets page to 1 and
 * re-enables load more, which loadMore turns off once a page comes back empty.
 */
package com.aldator.ellatia.k_fragment.k_book_city

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPowerfulListBinding
import app.ellatia.request.PowerFulListRequests
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment
import app.base.RecordAdapter

class PowerFulListFragment : BindingFragment<PowerFulListRequests, FragmentPowerfulListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_powerful_list

    }


    companion object {
        fun newInstance(type: Int): PowerFulListFragment {
            val fragment = PowerFulListFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    val type get() = requireArguments().getInt("type")


    var items: ArrayList<NovelInfo?> = arrayListOf()

    /**
     * Built with items, the same list that loadData and loadMore fill before each
     * notifyDataSetChanged.
     */
    var adapter: RecordAdapter<NovelInfo?> = RecordAdapter(6, R.layout.item_powerful_list,items)

    var spanCount = 1
    override fun initData() {
        getBinding().recyclerView.adapter = adapter

        loadData()

        // 下拉刷新监听
        getBinding().refreshLayout.setOnRefreshListener {page = 1
            // Clears the flag set by finishLoadMoreWithNoMoreData in loadMore, so paging can run
            // again from page 1.
            getBinding().refreshLayout.setNoMoreData(false)  // 刷新时允许加载更多
            loadData()
        }

        // 加载更多监听
        getBinding().refreshLayout.setOnLoadMoreListener {page += 1
            loadMore()
        }

        // 观察滚动到顶部事件
        observeScrollToTop()

        // 添加ScrollListener
        getBinding().recyclerView.addOnScrollListener(PowerFulListScrollListener())

    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(getActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL  // 设置为垂直方向
        getBinding().recyclerView.layoutManager = layoutManager

        // Only types 0 and 1 change spanCount; any other type keeps 1.
        when (type) {
            0 -> {
                spanCount = 1
            }

            1 -> {
                spanCount = 2
            }


        }
    }

    var page = 1

    /** The rank the tab lists: most read (sort_type 2) for type 0, top rated (4) for type 1. */
    val sortType get() = if (type == 0) 2 else 4

    fun loadData() {
        presenter.loadRankPage(sortType, page) { _, data ->
            items.clear()
            items.addAll(data.items)
            adapter.notifyDataSetChanged()
            getBinding().refreshLayout.finishRefresh()
        }
    }

    fun loadMore() {
        presenter.loadRankPage(sortType, page) { _, data ->
            items.addAll(data.items)
            adapter.notifyDataSetChanged()
            // An empty page marks the end, so no further load more is offered until a refresh.
            if (data.items.isEmpty()) getBinding().refreshLayout.finishLoadMoreWithNoMoreData() else getBinding().refreshLayout.finishLoadMore()
        }
    }


    /**
     * 观察滚动到顶部事件
     */
    private fun observeScrollToTop() {
        // Tied to the fragment view's lifecycle. Any value scrolls to the top.
        XiaoShuoFragment.scrollTopEvent.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                getBinding().recyclerView.scrollToPosition(0)
            }
        })
    }

}
