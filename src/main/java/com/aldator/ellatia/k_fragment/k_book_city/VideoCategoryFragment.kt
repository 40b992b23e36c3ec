/*
 * Shows one video category as a single vertical list that is merged from three presenter requests.
 * loadVideos starts the highlight, genre and personalized requests. Each callback stores its piece
 * in headerVideo, categoryItems or personalizedItems and then calls rebuildAdapterItems. That
 * method clears and refills the list handed to the adapter in a fixed order, notifies the adapter
 * and ends the pull-to-refresh. Pull-to-refresh sets page back to 1 and reloads all three parts,
 * while load-more raises page and only appends personalized items through the adapter.
 */
package com.aldator.ellatia.k_fragment.k_book_city

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomeVideoAdapter
import app.databinding.VideoCategoryBinding
import app.ellatia.request.VideoCategoryRequest
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment

class VideoCategoryFragment :
    BindingFragment<VideoCategoryRequest, VideoCategoryBinding>() {
    /**
     * A viewType 5 row that wraps the highlighted items. It stays null until a highlight response
     * has items, and it keeps its old value when a later response is empty.
     */
    var headerVideo: VideoInfo? = null
    var footerVideo: VideoInfo? = null
    var adapter: HomeVideoAdapter? = null
    /**
     * Holds one viewType 6 row per genre, and it is cleared at the start of each genre response.
     */
    val categoryItems = mutableListOf<VideoInfo>()
    var adapterItems = ArrayList<VideoInfo>()
    var personalizedItems = ArrayList<VideoInfo>()
    /**
     * Page number sent with personalized requests. It is 1 after a refresh and is raised before
     * each load-more.
     */
    var page = 1

    override fun initData() {
        val managerY = LinearLayoutManager(context)
        managerY.orientation = LinearLayoutManager.VERTICAL
        binding.rvFemal.layoutManager = (managerY)

        // The adapter is built over adapterItems, which is the list that rebuildAdapterItems
        // refills.
        adapter = HomeVideoAdapter(adapterItems, requireActivity())
        binding.rvFemal.adapter = (adapter)
        loadVideos()

        // 下拉刷新逻辑
        binding.sRefreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            // Only page is reset here, and the header, genre rows and personalized rows are
            // replaced as their own responses arrive.
            loadVideos()
        }

        // 上拉加载更多逻辑
        binding.sRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            page++
            loadMoreVideos()
        }
        observeScrollToTop()

        binding.rvFemal.addOnScrollListener(PowerFulListScrollListener())
    }


    override fun initView() {
        val managerY = LinearLayoutManager(activity)
        managerY.orientation = LinearLayoutManager.VERTICAL
        binding.rvFemal.layoutManager = (managerY)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_category
    }

    /**
     * Order is header, genre rows, footer, then personalized items. For example, a header, 3
     * genres and 10 personalized items give 14 rows. Every rebuild calls finishRefresh, so the
     * first response to arrive already ends the refresh animation.
     */
    fun rebuildAdapterItems() {
        adapterItems.clear()
        headerVideo?.let { adapterItems.add(it) }
        categoryItems.forEach { it?.let { adapterItems.add(it) } }
        footerVideo?.let { adapterItems.add(it) }
        if (personalizedItems.isNotEmpty()) adapterItems.addAll(personalizedItems)
        adapter?.notifyDataSetChanged()
        binding.sRefreshLayout.finishRefresh()
    }

    /**
     * These three requests are independent, and each callback rebuilds the list with what has
     * arrived. A null personalized item list leaves the current list and the refresh layout
     * untouched.
     */
    fun loadVideos() {
        // 获取高亮推荐
        presenter.loadHighlightedVideos(type) { _, data ->
            if (data.items != null && data.items.size > 0) {
                headerVideo = VideoInfo(viewType = 5).apply {
                    list = data.items
                }
                rebuildAdapterItems()
            }
        }

        // 获取分类视频
        presenter.loadGenreVideoCategories(type) { _, data ->
            categoryItems.clear()
            // Genres with null or empty items are skipped, so 4 genres with one empty give 3 rows,
            // each carrying its category_title.
            for (i in data.items.indices) {
                val items = data.items[i].items
                if (items != null && items.size > 0) {
                    val genreCategoryHeader = VideoInfo(viewType = 6).apply {
                        list = items
                    }
                    genreCategoryHeader.category_title = data.items[i].category_title
                    categoryItems.add(genreCategoryHeader)
                }
            }
            rebuildAdapterItems()
        }

        // 获取个性化推荐
        presenter.loadPersonalizedVideos(type, page) { _, data ->
            data.items?.let { list ->
                personalizedItems.clear()
                personalizedItems.addAll(list)
                rebuildAdapterItems()
            }
        }
    }

    fun loadMoreVideos() {
        // Uses the page value already raised by the load-more listener, and the result goes
        // straight to adapter.addData instead of personalizedItems.
        presenter.loadPersonalizedVideos(type, page) { _, data ->
            adapter?.addData(data.items)
            binding.sRefreshLayout.finishLoadMore()

        }
    }

    fun observeScrollToTop() {
        // Bound to this fragment's view lifecycle. Every emission, true, false or null, jumps to
        // position 0.
        XiaoShuoFragment.scrollTopEvent.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                binding.rvFemal.scrollToPosition(0)
            }
        })
    }



    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was not
     * made through newInstance or otherwise given arguments.
     */
    val type get() = requireArguments().getInt("type")

    companion object {

        /**
         * type travels in the arguments, so a recreated fragment keeps it, and is sent with every
         * presenter request.
         */
        fun newInstance(type: Int): VideoCategoryFragment {
            val fragment = VideoCategoryFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }
}
