/*
 * Fills one RecyclerView through HomeVideoAdapter2. The first four rows of videos are fixed
 * placeholders, and the remaining rows are for-you series. The adapter is given this fragment as
 * bannerBinder and tabBinder, and bindBanner and bindTabs fill the banner and tab views it passes
 * in. loadVideos sends three independent requests, each updating only its own rows.
 * Pull-to-refresh reloads all three from page 1, load-more only appends for-you series, and the
 * book city's back-to-top event scrolls this list to its top.
 */
package com.aldator.ellatia.k_fragment.k_book_city

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.adapter.HomePagerAdapter
import app.adapter.HomeVideoAdapter2
import app.databinding.VideoCategoryBinding
import app.ellatia.request.DuanJuRequest
import com.android.baselib.ui.base.BindingFragment
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoHomeBannerInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_fragment.home.DuanJuFragment
import com.aldator.ellatia.k_fragment.home.VideoHomeRankListFragment
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * The recommended page of a short-drama channel of the book city, the video counterpart of
 * RecommendFragment: HomeVideoAdapter2's banner, rank tabs, must-watch grid and for-you rows, filled
 * by the video home's requests.
 */
class VideoRecommendFragment : BindingFragment<DuanJuRequest, VideoCategoryBinding>(),
    HomeVideoAdapter2.HomeBannerBinder, HomeVideoAdapter2.HomeTabBinder {

    var adapter: HomeVideoAdapter2? = null
    /**
     * Cleared and refilled in place, never replaced, and read by bindBanner.
     */
    var banners = ArrayList<VideoHomeBannerInfo>()
    /**
     * The three rank pages, made once by bindTabs.
     */
    var fragments = ArrayList<Fragment>()

    // The banner, rank tabs, must-watch grid and for-you title rows; the for-you series follow them.
    var videos = arrayListOf(VideoInfo(1), VideoInfo(2), VideoInfo(3), VideoInfo(4))
    /**
     * For-you page. Page 1 replaces the rows after the fourth; larger pages append.
     */
    var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_video_category

    override fun initData() {
        binding.rvFemal.layoutManager = LinearLayoutManager(context)
        adapter = HomeVideoAdapter2(videos, requireActivity())
        // Both binders are set before the adapter is attached, so the first binds already have
        // them.
        adapter?.bannerBinder = this
        adapter?.tabBinder = this
        binding.rvFemal.adapter = adapter
        loadVideos()
        binding.sRefreshLayout.setOnRefreshListener {
            // Resets the page, then reloads the banner, must-watch and for-you rows.
            page = 1
            loadVideos()
        }
        binding.sRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, and its series are appended after the
            // existing rows.
            page++
            presenter.loadRecommendedVideos(0, page) { _, data ->
                adapter?.addData(data.items)
                binding.sRefreshLayout.finishLoadMore()
            }
        }
        // Tied to the view's lifecycle, so the observer goes away with the view.
        XiaoShuoFragment.scrollTopEvent.observe(viewLifecycleOwner) { binding.rvFemal.scrollToPosition(0) }
        binding.rvFemal.addOnScrollListener(PowerFulListScrollListener())
    }

    fun loadVideos() {
        // notifyItemChanged(0) redraws only the banner row.
        presenter.loadBannerAds { _, data ->
            banners.clear()
            banners.addAll(data.items)
            adapter?.notifyItemChanged(0)
        }
        // Index 2 is the must-watch placeholder. Its list is replaced, and only that row redraws.
        presenter.loadNecessaryVideos(0) { _, data ->
            videos[2].list = data.items
            adapter?.notifyItemChanged(2)
        }
        // Keeps the four fixed rows and replaces everything after them. For example, 14 rows
        // shrink to 4, then the new page is appended.
        presenter.loadRecommendedVideos(0, page) { _, data ->
            videos.subList(4, videos.size).clear()
            videos.addAll(data.items)
            adapter?.notifyDataSetChanged()
            binding.sRefreshLayout.finishRefresh()
        }
    }

    /**
     * The cast is unchecked because Banner's type arguments are erased. The adapter is rebuilt
     * from banners on each bind, and a tap calls jump on the tapped ad.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindBanner(banner: Banner<*, *>) {
        // Bound again once the ads are in, so the banner shows them.
        val ads = banner as Banner<VideoHomeBannerInfo, DuanJuFragment.BannerAdapter2>
        ads.setAdapter(DuanJuFragment.BannerAdapter2(banners)).setIndicator(CircleIndicator(requireContext()))
        ads.setOnBannerListener { data, _ -> data.jump(activity) }
    }

    override fun bindTabs(tabs: SlidingTabLayout, pager: ViewPager) {
        // The pages are made once, so a row bound again keeps its pages.
        if (pager.adapter != null) return
        // Tab index i becomes newInstance(i), so the titles must follow rank pages 0, 1 and 2.
        if (fragments.isEmpty()) for (i in 0..2) fragments.add(VideoHomeRankListFragment.newInstance(i))
        // childFragmentManager makes the rank pages children of this fragment.
        pager.adapter = HomePagerAdapter(childFragmentManager, fragments)
        tabs.setViewPager(pager, arrayOf<String?>(getString(R.string.bidu_zhishu), getString(R.string.new_book_list), getString(R.string.end_list)))
        // Swipes move the tab indicator to match.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = tabs.setCurrentTab(position)
        })
    }
}
