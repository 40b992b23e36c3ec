/*
 * Shows one category tab as a vertical list built from three presenter requests for the tab's
 * type: a recommended header, genre blocks and a paged recommended feed. Each response stores its
 * part in its own field and then calls rebuildItems, which clears items and refills it in a fixed
 * order, so the sections keep their order whichever response is handled last. Pull to refresh
 * resets page to 1 and repeats all three requests, while load more raises page and asks only for
 * the next feed page.
 */
package com.aldator.ellatia.k_fragment.k_book_city

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomeAdapter2
import app.databinding.FragmentCategoryBinding
import app.ellatia.request.CategoryRequest
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment

class CategoryFragment : BindingFragment<CategoryRequest, FragmentCategoryBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }
    var adapter: HomeAdapter2? = null








    companion object {
        fun newInstance(type: Int): CategoryFragment {
            val fragment = CategoryFragment()
            // Kept in the arguments, since every request in loadData passes type and a fragment
            // the system recreates gets its arguments back.
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }


    /**
     * Only non-null entries are copied into items, one row per genre that had books.
     */
    val categoryItems = mutableListOf<NovelInfo?>()
    var headerItem: NovelInfo? = null
    var footerItem: NovelInfo? = null
    var items = arrayListOf<NovelInfo>()
    var recommendItems = arrayListOf<NovelInfo>()

    var page = 1

    /**
     * Read on each access, so it needs the arguments set by newInstance; requireArguments throws
     * when a fragment has none.
     */
    val type get() = requireArguments().getInt("type")

    override fun initData() {

        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(getContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding().recyclerView.layoutManager = layoutManager

        // 初始化适配器
        adapter = HomeAdapter2(items, requireActivity())
        getBinding().recyclerView.adapter = adapter

        // 加载数据
        loadData()

        // 配置刷新和加载更多
        configureRefreshAndLoadMore()

        // 观察滚动到顶部事件
        observeScrollToTop()

        // 添加ScrollListener
        getBinding().recyclerView.addOnScrollListener(PowerFulListScrollListener())
    }


    override fun initView() {
        val layoutManager = LinearLayoutManager(getActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding().recyclerView.layoutManager = layoutManager
    }


    /**
     * 配置刷新和加载更多
     */
    private fun configureRefreshAndLoadMore() {
        // finishRefresh(5000) is called before the reload, so the spinner stops after at most that
        // delay even if rebuildItems never runs; load more works the same way with finishLoadMore.
        getBinding().refreshLayout.setOnRefreshListener {
            it.finishRefresh(5000)
            page = 1
            loadData() // 加载新数据
        }

        getBinding().refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(5000)
            page++ // 增加页码
            loadNextPage() // 加载下一页数据
        }
    }

    /**
     * Example: a header, two genre blocks and three feed items give 1 + 2 + 1 + 3 = 7 rows, the
     * extra one being the type 4 row put before the feed; with an empty feed that row is left out
     * too.
     */
    private fun rebuildItems() {
        items.clear()

        // Add header
        headerItem?.let { items.add(it) }

        // Add category items
        categoryItems.forEach { categoryItem ->
            categoryItem?.let { items.add(it) }
        }

        // Add footer
        footerItem?.let { items.add(it) }

        // Add recommended section
        if (recommendItems.isNotEmpty()) {
            // Add section header
            items.add(
                NovelInfo(
                    type = 4,
                ),
            )

            // Add recommended items
            items.addAll(recommendItems)
        }

        adapter?.notifyDataSetChanged()
        // Ends the pull to refresh as soon as any of the three responses is shown.
        getBinding().refreshLayout.finishRefresh()
    }

    private fun loadData() {

        getPresenter().loadRecommended(type) { _, data ->
            // Handle recommended items (header)
            if ((data.items?.size ?: 0) > 0) {
                headerItem =
                    NovelInfo(
                        type = 5,
                    ).apply {
                        list = data.items
                    }
                rebuildItems()
            }
        }

        // Then load genres (categories)
        getPresenter().loadGenres(type) { _, data ->
            categoryItems.clear()
            // Genres whose items list is null or empty are skipped, so they get no block.
            for (i in data.items.indices) {
                val item = data.items[i]
                if ((item.items?.size ?: 0) > 0) {
                    val categoryItem =
                        NovelInfo(
                            type = 6,
                        ).apply {
                            list = item.items
                            category_title = item.category_title
                        }
                    categoryItems.add(categoryItem)
                    rebuildItems()
                }
            }
        }

        // Finally load recommended feed
        getPresenter().loadRecommendedFeed(type, page) { _, data ->
            // Handle recommended items
            val recommendedItems = data.items
            // The fetched page replaces the feed rather than adding to it, so a refresh does not
            // duplicate items.
            recommendItems.clear()
            recommendItems.addAll(recommendedItems)
            rebuildItems()
        }
    }

    /**
     * Uses page as already raised by the load more listener and hands the new items to the adapter
     * without storing them in recommendItems.
     */
    private fun loadNextPage() {
        getPresenter().loadRecommendedFeed(type, page) { _, data ->
            val recommendedItems = data.items
            // Add new items to the adapter
            adapter?.appendData(recommendedItems)
            getBinding().refreshLayout.finishLoadMore()
        }
    }

    /**
     * 观察滚动到顶部事件
     */
    private fun observeScrollToTop() {
        // Tied to the fragment view's lifecycle. Any emitted value, even null or false, scrolls to
        // the top.
        XiaoShuoFragment.scrollTopEvent.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    getBinding().recyclerView.scrollToPosition(0)
                }
            },
        )
    }
}
