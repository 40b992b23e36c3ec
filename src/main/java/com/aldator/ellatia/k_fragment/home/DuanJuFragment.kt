/*
 * Builds a home tab with a banner carousel, a floating ad, four three-item video sections and one
 * paged two-column grid, all filled by callbacks from the DuanJuRequest presenter. onViewCreated
 * wires click handlers, then starts the float ad, the daily sign-in check and loadData, while
 * initViews creates the banner and adapters those callbacks later fill. Each section callback
 * copies results into its private backing list and submits a fresh copy to its adapter.
 * Pull-to-refresh resets pageIndex to 1 and reloads every section; load-more raises pageIndex and
 * fetches only the grid, which appends.
 */
package com.aldator.ellatia.k_fragment.home

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CatchUpVideoAdapter
import app.adapter.FeaturedVideoAdapter
import app.adapter.RecommendedVideoAdapter
import app.adapter.VideoGridAdapter
import app.adapter.VideoRankAdapter2
import app.databinding.BaseHomeFragmentBinding
import dialog.RewardDialog
import app.dialog.SignDialog
import app.ellatia.request.DuanJuRequest
import app.settings.UserManager
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingFragment
import com.bumptech.glide.Glide
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.HomeChannelInfo
import com.aldator.ellatia.k_entity.SignListInfo
import com.aldator.ellatia.k_entity.VideoHomeBannerInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.KDaJiaZaiZhuiActivity
import com.aldator.ellatia.k_ui.KReBoActivity
import com.aldator.ellatia.k_ui.KReJuActivity
import com.aldator.ellatia.k_ui.MeiZhouJingXuanActivity
import com.aldator.ellatia.k_ui.sousuo.VideoSearchActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import java.util.ArrayList

class DuanJuFragment : BindingFragment<DuanJuRequest, BaseHomeFragmentBinding>() {

    private lateinit var youXuanAdapter: RecommendedVideoAdapter
    private lateinit var reJuAdapter: VideoRankAdapter2
    private lateinit var jingXuanAdapter: FeaturedVideoAdapter
    private lateinit var zaiZhuiAdapter: CatchUpVideoAdapter
    private lateinit var xiHuangAdapter: VideoGridAdapter

    /**
     * Set to true by the refresh and load-more listeners; no code here reads them back.
     */
    var loadMore = false
    var refreshing = false

    var channelList: List<HomeChannelInfo> = arrayListOf()

    //loaded data
    var bannerList: ArrayList<VideoHomeBannerInfo> = arrayListOf()
    /**
     * Backing lists per section; adapters only ever receive a toList() copy, so later clear/add
     * calls on these lists never change a list an adapter already holds.
     */
    private var youXuanList = mutableListOf<VideoInfo>()
    private var reJuList = mutableListOf<VideoInfo>()
    private var jingXuanList = mutableListOf<VideoInfo>()
    private var zaiZhuiList = mutableListOf<VideoInfo>()
    private var xiHuangList = mutableListOf<VideoInfo>()
    /**
     * One-based grid page: 1 makes loadXiHuangPage replace the grid, any higher value makes it
     * append.
     */
    var pageIndex = 1

    override fun getLayoutId(): Int = R.layout.fragment_video_guang_chang

    override fun onViewCreated() {
        bindClickListeners()
        loadFloatAd()
        checkSignIn()
        loadData()
    }

    /**
     * The banner adapter is built over bannerList itself, which is why refreshBanner refills that
     * same list object before calling setDatas.
     */
    fun initBanner() {
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(BannerAdapter2(bannerList))
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorNormalColorRes(R.color.C_B3B3B3)
            .setIndicatorSelectedColorRes(R.color.C_E60012)
            .isAutoLoop(true)
        binding.banner.adapter.setOnBannerListener(object : OnBannerListener<VideoHomeBannerInfo> {
            override fun OnBannerClick(data: VideoHomeBannerInfo?, position: Int) {
                //刷新全局用户信息
                val userInfo = UserManager.getUserInfo()
                if (userInfo.isLogin()) {
                    MyApplication.getInstance().dataViewModel.userInfo.value =
                        userInfo
                }
                // The listener hands a nullable item, and a null item makes the click do nothing.
                data?.jump(activity)
            }
        })
    }

    override fun initViews() {
        initBanner()
        youXuanAdapter = RecommendedVideoAdapter()
        reJuAdapter = VideoRankAdapter2()
        jingXuanAdapter = FeaturedVideoAdapter()
        zaiZhuiAdapter = CatchUpVideoAdapter()
        xiHuangAdapter = VideoGridAdapter()
        binding.youXuanRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.youXuanRecycler.adapter = youXuanAdapter
        binding.reJuRecycler.layoutManager = LinearLayoutManager(context)
        binding.reJuRecycler.adapter = reJuAdapter
        binding.jingXuanRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.jingXuanRecycler.adapter = jingXuanAdapter
        binding.zaiZhuiRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.zaiZhuiRecycler.adapter = zaiZhuiAdapter
        // The grid's height is fixed to the full screen height in pixels rather than wrapping its
        // content.
        binding.xiHuangRecycler.layoutParams.height = resources.displayMetrics.heightPixels
        binding.xiHuangRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.xiHuangRecycler.adapter = xiHuangAdapter
        // The 2000 argument ends the indicator on its own, and the response callbacks also end it.
        // pageIndex must be reset before loadData so the grid callback clears old items instead of
        // appending.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->

            refreshLayout.finishRefresh(2000)
            refreshing = true
            pageIndex = 1
            loadData()
        }
        // The increment happens before the request, so from page 1 the fetch asks for page 2 and
        // its callback appends.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(2000)
            loadMore = true
            pageIndex++
            loadXiHuangPage()
        }
    }

    fun bindClickListeners() {
        binding.searchLayout.setOnClickListener { view ->
            val activity = activity ?: return@setOnClickListener
            MyApplication.tracker.logEvent("搜索点击量")
            startActivity(Intent(activity, VideoSearchActivity::class.java))
        }
        binding.floatAdClose.setOnClickListener {
            binding.floatAdContainer.visibility = View.GONE
        }
        binding.reBoMore.setOnClickListener {
            startActivity(Intent(requireContext(), KReBoActivity::class.java))
        }
        binding.reJuMore.setOnClickListener {
            startActivity(Intent(requireContext(), KReJuActivity::class.java))
        }
        binding.reJuShortcut.setOnClickListener {
            startActivity(Intent(requireContext(), KReJuActivity::class.java))
        }

        binding.meiZhouMore.setOnClickListener {
            startActivity(Intent(requireContext(), MeiZhouJingXuanActivity::class.java))
        }
        binding.zaiZhuiMore.setOnClickListener {
            startActivity(Intent(requireContext(), KDaJiaZaiZhuiActivity::class.java))
        }
        // 监听 NestedScrollView 的滚动事件
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) binding.backToTop.visibility = View.GONE else binding.backToTop.visibility = View.VISIBLE
        })
        // 点击跳转至顶部
        binding.backToTop.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.tracker.logEvent("广场总曝光量")
    }

    /**
     * Fires six independent requests with no ordering between them; each callback updates only its
     * own section, so they may finish in any order.
     */
    fun loadData() {
        loadBanners()
        loadYouXuan()
        loadReJu()
        loadJingXuan()
        loadZaiZhui()
        loadXiHuangPage()
    }

    fun loadBanners() {
        presenter.loadBannerAds { _, data ->
            refreshBanner(data)
        }
    }

    private fun refreshBanner(data: BaseListInfo<VideoHomeBannerInfo>) {
        // Lists are compared by content: data is replaced when the new items differ or the current
        // list is empty. For example, an identical three-item response on refresh skips setDatas.
        if (bannerList != data.items ||
            !bannerList.isNotEmpty()
        ) {
            // Refilled in place because the banner adapter holds this same list object.
            bannerList.clear()
            bannerList.addAll(data.items)
            binding.banner.setDatas(bannerList)
        }
    }

    /**
     * Only the first item of the location list is used; null or empty items hide the whole float
     * container.
     */
    fun loadFloatAd() {
        presenter.loadLocationBanners { _, data ->
            val adList = data.items
            if (adList?.isNotEmpty() == true) {
                binding.floatAdClose.visibility = View.VISIBLE
                val adData = adList[0]
                // The image load is skipped when the fragment is detached.
                if (context != null) Glide.with(this).load(adData.thumb).into(binding.floatAdImage)
                binding.floatAdImage.setOnClickListener { view ->
                    val activity = activity ?: return@setOnClickListener
                    adData.jump(activity)
                }
            } else binding.floatAdContainer.visibility = View.GONE
        }
    }

    fun loadYouXuan() {
        presenter.loadTrendingVideos(0) { _, data ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            youXuanList.clear()
            // Keeps at most three items: size 5 copies indexes 0 to 2, size 2 copies both, and
            // size 0 leaves the section empty. The check for more than 2 items keeps index 2 in
            // range.
            if (data.items.size > 2) {
                for (index in 0..<3) youXuanList.add(data.items[index])
            } else youXuanList.addAll(data.items)
            youXuanAdapter.submitList(youXuanList.toList())
        }
    }

    fun loadReJu() {
        presenter.loadRatedVideos(0) { _, data ->
            binding.reJuShortcut.visibility = View.VISIBLE
            reJuList.clear()
            if (data.items.size > 2) {
                for (index in 0..<3) reJuList.add(data.items[index])
            } else reJuList.addAll(data.items)
            reJuAdapter.submitList(reJuList.toList())
        }
    }

    fun loadJingXuan() {
        presenter.loadNecessaryVideos(0) { _, data ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            jingXuanList.clear()
            if (data.items.size > 2) {
                for (index in 0..<3) jingXuanList.add(data.items[index])
            } else jingXuanList.addAll(data.items)
            jingXuanAdapter.submitList(jingXuanList.toList())
        }
    }

    fun loadZaiZhui() {
        presenter.loadFollowingVideos(0) { _, data ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            zaiZhuiList.clear()
            if (data.items.size > 2) {
                for (index in 0..<3) zaiZhuiList.add(data.items[index])
            } else zaiZhuiList.addAll(data.items)
            zaiZhuiAdapter.submitList(zaiZhuiList.toList())
        }
    }

    fun loadXiHuangPage() {
        presenter.loadRecommendedVideos(0, pageIndex) { _, data ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Page 1 replaces the grid and later pages append. For example, after a refresh clears
            // 40 old items, page 2 adds its items after the new page-1 items.
            if (pageIndex == 1) xiHuangList.clear()
            xiHuangList.addAll(data.items)
            xiHuangAdapter.submitList(xiHuangList.toList())
        }
    }

    fun checkSignIn() {
        // SignDialog decides whether the prompt is due today; if it is not, no history request is
        // made.
        if (!SignDialog.needShowToday()) return
        presenter.loadHistoryLog { _, data ->
            val signList = data.items
            // The dialog opens only when the history list is non-empty and the fragment is still
            // attached.
            if (signList != null && signList.size > 0) {
                val fragmentActivity: FragmentActivity = activity ?: return@loadHistoryLog
                // The callback receives the dialog and first logs the action; only after that
                // response do the account reload, the reward dialog and the dismissal run.
                SignDialog.show(fragmentActivity, data.sign_days, signList) { dialog: SignDialog ->
                    presenter.loadActionLog { _, _ ->
                        loadUserInfo(data, signList, dialog)
                    }
                }
            }
        }
    }

    private fun loadUserInfo(
        signInfo: BaseListInfo<SignListInfo>,
        signList: List<SignListInfo>,
        dialog: SignDialog
    ) {
        // The account reload is asynchronous, and the reward dialog and dismissal below do not
        // wait for it to finish.
        presenter.loadAccountInfo { _, userInfo ->
            UserManager.saveUserInfo(userInfo)
            //全局刷新
            MyApplication.getInstance().dataViewModel.userInfo.value =
                userInfo
        }
        // sign_days indexes signList to pick the reward coins. For example, sign_days 2 shows
        // signList[2].coins, and at 7 or more no reward dialog opens.
        if (signInfo.sign_days < 7) {
            RewardDialog.show(activity, signList[signInfo.sign_days].coins)
        }
        dialog.dismiss()
    }

    /**
     * An image-only carousel adapter that loads each item's thumb center-cropped into the holder's
     * imageView. A null holder is skipped, and null data passes a null thumb to Glide.
     */
    class BannerAdapter2(list: ArrayList<VideoHomeBannerInfo>) :
        BannerImageAdapter<VideoHomeBannerInfo>(list) {

        override fun onBindView(
            holder: BannerImageHolder?,
            data: VideoHomeBannerInfo?,
            position: Int,
            size: Int
        ) {
            if (holder != null) {
                Glide.with(holder.itemView).load(data?.thumb).centerCrop().into(holder.imageView)
            }
        }
    }
}
