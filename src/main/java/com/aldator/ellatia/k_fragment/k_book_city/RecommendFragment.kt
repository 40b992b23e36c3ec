/*
 * Drives a recommendation feed screen: it asks its presenter for three datasets and shows them in
 * a RecyclerView, with an image banner above. The first-page and rank callbacks fill fixed header
 * slots and a trailing feed list. rebuildList then flattens the non-null slots, followed by the
 * feed, into the one list the adapter was built on. Pull-to-refresh resets page to 1 and repeats
 * every request, while load-more raises page and appends through the adapter. Tab taps and pager
 * swipes in the ranking row both end in selectTab, which logs each change once.
 */
package com.aldator.ellatia.k_fragment.k_book_city

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingFragment
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_fragment.home.HomeRankListFragment
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import app.settings.UserManager
import app.databinding.RecommendBase
import app.adapter.HomeAdapter
import app.adapter.HomePagerAdapter
import app.book.ImageLoader
import app.ellatia.request.RecommendRequest

import tab.TabSelectHandler

class RecommendFragment : BindingFragment<RecommendRequest, RecommendBase>() {

    /**
     * Created in initView around novels; until then it is null, so the adapter?. calls in the
     * callbacks do nothing.
     */
    var adapter: HomeAdapter? = null
    /**
     * The same instance is handed to BannerAdapter2 in setupBanner; onBannersLoaded refills it in
     * place.
     */
    var banners = ArrayList<HomeBannerInfo>()

    // Header slots; empty (null) slots are skipped when the list is rebuilt
    val sections = mutableListOf<NovelInfo?>(null, null, null, null, null)
    /**
     * This is the list object given to HomeAdapter; it is cleared and refilled, never replaced.
     * Example: with slots 0, 2 and 3 set and 10 feed items it holds 13 entries.
     */
    var novels = ArrayList<NovelInfo>()
    // Feed items appended after the header slots
    var extraNovels = ArrayList<NovelInfo>()
    /**
     * Holds one HomeRankListFragment per tab; it is cleared on each bindTabs call, so rebinding
     * does not pile up pages.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * Feed page sent with loadRecommendedFeed; refresh sets it to 1 and each load-more adds one.
     */
    var page = 1
    var pageStart = 1

    // ── Tab adapter callback ──────────────────────────────────────────────────
    val tabCallback = object : HomeAdapter.TabListener {
        // Called through HomeAdapter's TabListener; it builds one rank page per title, passing
        // index i to newInstance.
        override fun bindTabs(seg_tab: SlidingTabLayout, vp_view: ViewPager) {
            // A title is null when the fragment has no activity, because activity?.getString then
            // yields null.
            val mTabs = arrayOf(activity?.getString(R.string.bidu_zhishu), activity?.getString(R.string.new_book_list), activity?.getString(R.string.end_list))
            fragments.clear()
            for (i in mTabs.indices) {
                fragments.add(HomeRankListFragment.newInstance(i))
            }
            vp_view.setAdapter(HomePagerAdapter(childFragmentManager, fragments))
            seg_tab.setViewPager(vp_view, mTabs)
            // A tap moves the pager and a swipe moves the tab, and both report to selectTab, which
            // ignores a repeated position.
            seg_tab.setOnTabSelectListener(TabSelectListener(vp_view, this@RecommendFragment))
            vp_view.addOnPageChangeListener(PageChangeListener(seg_tab, this@RecommendFragment))
        }
    }

    // ── Section requests ──────────────────────────────────────────────────────

    fun requestData() {
        // Nothing here orders the three callbacks; each handler writes only its own slots or list,
        // so a rebuild shows whatever has arrived so far.
        presenter.loadRecommended(0) { fragment, data ->
            onFirstPageLoaded(fragment, data)
        }
        presenter.loadAdvertisements { fragment, data ->
            onBannersLoaded(fragment, data)
        }
        presenter.loadRecommendedFeed(0, page) { fragment, data ->
            onRankLoaded(fragment, data)
        }
    }

    fun loadNextPage() {
        // onLoadMore has already raised page, so after page 1 this asks for page 2.
        presenter.loadRecommendedFeed(0, page) { fragment, data ->
            applyItems(fragment, data)
        }
    }

    // ── Section handlers ──────────────────────────────────────────────────────

    private fun onFirstPageLoaded(fragment: RecommendFragment, data: BaseListInfo<NovelInfo>) {
        // The type 3 header carries the first-page items as its nested list.
        val section0 = NovelInfo(type = 3).apply {
            list = data.getItems()
        }
        sections[0] = section0

        // Slot 2 holds a type 2 entry with no items; slots 1 and 4 are never set here, so
        // filterNotNull drops them.
        sections[2] = NovelInfo(type = 2)

        rebuildList()
    }

    private fun onBannersLoaded(fragment: RecommendFragment, data: BaseListInfo<HomeBannerInfo>) {
        banners.clear()
        banners.addAll(data.getItems())
        binding.banner.setDatas(banners)
    }

    private fun onRankLoaded(fragment: RecommendFragment, data: BaseListInfo<NovelInfo>) {
        val section2Items = data.getItems()
        // Slot 3 gets a type 4 entry, and extraNovels is replaced rather than added to, so a
        // refresh does not duplicate the feed.
        sections[3] = NovelInfo(type = 4)

        extraNovels.clear()
        extraNovels.addAll(section2Items)

        rebuildList()
    }

    // ── List rebuild ──────────────────────────────────────────────────────────

    fun rebuildList() {
        novels.clear()
        // Order is slot 0, 2, 3, then the feed. Example: if only the rank call has returned, the
        // list is the type 4 entry followed by the feed items.
        sections.filterNotNull().forEach { novels.add(it) }
        novels.addAll(extraNovels)
        // A full rebind, followed by ending the refresh spinner early.
        adapter?.notifyDataSetChanged()
        binding.sRefreshLayout.finishRefresh()
    }

    private fun applyItems(fragment: RecommendFragment, data: BaseListInfo<NovelInfo>) {
        val items = data.getItems()
        // Items go to the adapter's appendData; extraNovels is not touched here.
        adapter?.appendData(items)
        binding.sRefreshLayout.finishLoadMore()
    }

    // ── Refresh / load handlers ───────────────────────────────────────────────

    private fun onRefresh(it: RefreshLayout) {
        // Ends the spinner after 5000 ms at the latest; rebuildList ends it sooner once data
        // arrives.
        it.finishRefresh(5000)
        novels.clear()
        page = 1
        requestData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Same fallback for the footer, which applyItems ends when the page arrives.
        it.finishLoadMore(5000)
        page += 1
        loadNextPage()
    }

    private fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The back-to-top view is hidden only at scroll offset 0 and shown at any other offset.
        if (scrollY == 0) {
            XiaoShuoFragment.backTopView!!.setVisibility(View.GONE)
        } else {
            XiaoShuoFragment.backTopView!!.setVisibility(View.VISIBLE)
        }
    }

    // ── Tab tracking ──────────────────────────────────────────────────────────

    var selectedTab = -1
    /**
     * Starting from -1 means the first selection, including tab 0, is logged; a repeat of the
     * current position logs nothing.
     */
    fun selectTab(position: Int) {
        if (position == selectedTab) return
        selectedTab = position
        // Positions 0 to 2 match the three tabs built in bindTabs; any other position gives an
        // empty label, so no event is logged.
        val str = when (position) {
            0 -> "必读榜点击量"
            1 -> "新书榜点击量"
            2 -> "完结榜点击量"
            else -> ""
        }
        if (str.length > 0) {
            MyApplication.tracker.logEvent(str)
        }
    }

    // ── Setup ────────────────────────────────────────────────────────────────

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRecommend.layoutManager = layoutManager
        // Built on novels, so rebuildList changes show after notifyDataSetChanged; tabCallback is
        // set before the first request.
        adapter = HomeAdapter(novels, requireActivity())
        binding.rvRecommend.setAdapter(adapter)
        adapter?.tabListener = tabCallback
        requestData()
        binding.sRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.sRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        observeScrollReset()
        binding.rvRecommend.addOnScrollListener(PowerFulListScrollListener())
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ){
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        })
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRecommend.layoutManager = layoutManager
        setupBanner()
    }

    fun setupBanner() {
        // Ties the banner to the activity lifecycle, with a circle indicator and automatic
        // looping.
        binding.banner.addBannerLifecycleObserver(requireActivity())
            .setAdapter(BannerAdapter2(banners))
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorNormalColorRes(R.color.C_B3B3B3)
            .setIndicatorSelectedColorRes(R.color.C_E60012)
            .isAutoLoop(true)
        binding.banner.adapter.setOnBannerListener(object : OnBannerListener<HomeBannerInfo?> {
            override fun OnBannerClick(data: HomeBannerInfo?, position: Int) {
                // The stored user is pushed to the app-wide view model only when logged in; the
                // jump still runs, and is skipped only when data is null.
                val userInfo = UserManager.getUserInfo()
                if (userInfo.isLogin()) {
                    MyApplication.getInstance().dataViewModel.userInfo.setValue(userInfo)
                }
                data?.jump(activity)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_recommend

    fun observeScrollReset() {
        XiaoShuoFragment.scrollTopEvent.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        })
    }

    // ── Inner helpers ─────────────────────────────────────────────────────────

    class TabSelectListener(
        private val pager: ViewPager,
        private val fragment: RecommendFragment
    ) : TabSelectHandler {
        /**
         * Setting the pager item also fires PageChangeListener, whose selectTab call then returns
         * early.
         */
        override fun onTabSelect(position: Int) {
            pager.setCurrentItem(position)
            fragment.selectTab(position)
        }

        override fun onTabReselect(position: Int) {}
    }

    class PageChangeListener(
        private val layout: SlidingTabLayout,
        private val fragment: RecommendFragment
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        /**
         * Keeps the tab strip in step with swipes.
         */
        override fun onPageSelected(position: Int) {
            layout.setCurrentTab(position)
            fragment.selectTab(position)
        }
    }

    class BannerAdapter2(datas: ArrayList<HomeBannerInfo>) : BannerImageAdapter<HomeBannerInfo?>(datas) {
        /**
         * A null holder is skipped; the same placeholder is used for loading and for error, and
         * null data passes a null thumb.
         */
        override fun onBindView(holder: BannerImageHolder?, data: HomeBannerInfo?, position: Int, size: Int) {
            if (holder != null) {
                ImageLoader.loadError(holder.imageView, data?.thumb,
                    R.mipmap.img_default_loading2,
                    R.mipmap.img_default_loading2
                )
            }
        }
    }
}
