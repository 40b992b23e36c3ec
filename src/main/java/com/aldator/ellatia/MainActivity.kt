/*
 * Hosts the main screen: four fragments in a ViewPager2 with swiping turned off, driven by a
 * TabLayout whose custom tab views switch between an unselected and a selected icon. The tab
 * listener and the page callback keep the selected tab and the current page in step. On creation
 * it fetches deferred app link data, or falls back to the launch intent's data. It then reports
 * the link, may save a numeric source as the stored sysId, opens any book or video the link names,
 * and registers a visitor with the current sysId. Once views exist it builds the tabs and loads
 * the service config, which applies settings, may show an update dialog and loads the home
 * banners.
 */
package com.aldator.ellatia

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.player.ChapterPagerAdapter
import callback.ResultCallback
import callback.ResultCallback2
import app.databinding.ActivityMainBinding
import app.databinding.ItemTablayoutBinding
import dialog.BannerDialog
import app.ellatia.request.GenericRequest
import settings.ServiceSettings
import app.settings.UserManager
import storage.KeyValueStore
import com.google.android.material.tabs.TabLayout
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.ServiceConfig
import com.aldator.ellatia.k_entity.TabInfo
import com.aldator.ellatia.k_entity.VideoDetailInfo
import com.aldator.ellatia.k_fragment.home.DuanJuFragment
import com.aldator.ellatia.k_fragment.home.MineFragment
import com.aldator.ellatia.k_fragment.home.ShouCangFragment
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment
import com.aldator.ellatia.k_ui.KVideoPlayerActivity
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity
import com.aldator.ellatia.k_ui.read.ReadActivity

class MainActivity : XiaoShuoBaseActivity<GenericRequest<MainActivity>, ActivityMainBinding>(R.layout.activity_main) {

    companion object {
        /**
         * Holds the last activity passed to set; registerEventBus sets it to this, and nothing
         * shown here clears it.
         */
        private var instance: MainActivity? = null
        @JvmStatic
        fun getInstance(): MainActivity? = instance
        fun set(activity: MainActivity?) {
            instance = activity
        }

        /**
         * A missing or empty chapterId starts the player with no initial episode. A non-numeric
         * one, such as chapterId=abc, makes toInt throw, which is caught, so no player opens.
         */
        private fun openVideoPlayer(uri: Uri, activity: MainActivity, videoId: Int, data: VideoDetailInfo) {
            try {
                val episodeParam = uri.getQueryParameter("chapterId")
                if (episodeParam.isNullOrEmpty()) {
                    KVideoPlayerActivity.launch(
                        context = activity,
                        videoId = videoId,
                        coverUrl = data.thumb,
                        initialEpisodeId = null,
                        videoTitle = data.name,
                        isFeatured = true
                    )
                } else {
                    KVideoPlayerActivity.launch(
                        context = activity,
                        videoId = videoId,
                        coverUrl = data.thumb,
                        initialEpisodeId = episodeParam.toInt(),
                        videoTitle = data.name,
                        isFeatured = true
                    )
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        /**
         * Settings are applied before the update dialog is shown, and the banner load then uses
         * the config's popup frequency.
         */
        private fun handleServiceConfig(activity: MainActivity, config: ServiceConfig) {
            ServiceSettings.applyConfig(config, activity)
            config.showUpdateDialog(activity)
            activity.loadHomePopup(config.home_popup_frequency)
        }

        private fun handleUserInfo(info: UserInfo) {
            UserManager.saveUserInfo(info)
        }

        /**
         * Writes to the same "sysId" key that onCreate and handleLaunchUri read as the channel id.
         */
        private fun saveSysId(activity: MainActivity, info: UserInfo) {
            KeyValueStore.mmkv.encode("sysId", info.sys_id)
        }
    }


    /**
     * Filled by setupTabs in tab order, so an index here matches a tab position and a fragment
     * index; the listeners index it by tab.position and need setupTabs to have run first.
     */
    val tabInfoList = ArrayList<TabInfo>()

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.viewPager.setCurrentItem(tab.position, false)
            updateTabIcon(tab, true, tabInfoList[tab.position])
            // Each position from 0 to 3 maps to an analytics event name, and any other position
            // maps to an empty string, which logs nothing.
            val event = when (tab.position) {
                0 -> "书架点击量"
                1 -> "视频点击量"
                2 -> "书城点击量"
                3 -> "分类点击量"
                else -> ""
            }
            if (event.isNotEmpty()) {
                MyApplication.tracker.logEvent(event)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabIcon(tab, false, tabInfoList[tab.position])
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }


    /**
     * Built on first access, when setupTabs creates the adapter; the order must match tabInfoList.
     */
    val fragments: List<Fragment> by lazy {
        mutableListOf(
            // 收藏
            ShouCangFragment(),
            // 视频
            DuanJuFragment(),
            // 书城
            XiaoShuoFragment(),
            // 我的
            MineFragment()
        )
    }



    /**
     * Publishes this activity through the companion's set and hands it to the application as its
     * context.
     */
    override fun registerEventBus() {
        set(this)
        MyApplication.instance.setContext(this)
    }

    /**
     * Selecting the matching tab runs onTabSelected, which sets the same page again, so the two
     * listeners do not loop.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val tabLayout = binding.tabLayout
            tabLayout.getTabAt(position)?.select()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A value of 0 means no channel is saved yet.
        var channelId = KeyValueStore.mmkv.decodeInt("sysId", 0)
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        com.facebook.FacebookSdk.setAutoInitEnabled(true)
        com.facebook.FacebookSdk.fullyInitialize()
        com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(this) { appLinkData: com.facebook.applinks.AppLinkData? ->
            Log.e(
                TAG,
                "onCreate: AppLinkData, targetUri=" + (if (appLinkData != null) appLinkData.targetUri else null) + ", data=" + (getIntent()?.getData()) + ", action=" + (getIntent()?.action)
            )

            // The deferred app link target takes priority over the intent data; if both are null,
            // an empty link is reported.
            val uri = appLinkData?.targetUri ?: getIntent()?.getData()
            handleLaunchUri(uri, androidId, channelId)

            // Read again because handleLaunchUri may have just saved a source. For example, with 0
            // saved and a link carrying source=12, the visitor is registered as "12".
            channelId = KeyValueStore.mmkv.decodeInt("sysId", 0)
            presenter.registerVisitor(channelId.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.pay.onResume()
        // The account is refreshed on every resume, but only for a logged-in user.
        if (UserManager.isLoggedIn()) {
            presenter.loadAccountInfo(ResultCallback2 { item -> handleUserInfo(item) })
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Tabs are set up before the config request, so the banner load it triggers runs against a
        // built screen.
        setupTabs(savedInstanceState)
        presenter.loadServiceConfig(ResultCallback2 { item ->
            handleServiceConfig(
                this@MainActivity,
                item
            )
        })
    }

    override fun bindPresenter() {
        MyApplication.pay.bind(presenter)
    }

    override fun onEmptyState() {

    }

    fun handleLaunchUri(uri: Uri?, androidId: String, channelId: Int) {
        if (uri != null) {
            presenter.sendDeepLink(androidId, uri.toString())
            val channel = uri.getQueryParameter("source")
            // A numeric channel is stored only while none is saved (0), so the first attributed
            // source wins. It is pushed to the server only for a logged-in user.
            if (channel?.toIntOrNull() != null && channelId == 0) {
                KeyValueStore.mmkv.encode("sysId", channel.toInt())
                if (UserManager.isLoggedIn()) {
                    syncSysId(channel)
                }
            }
            handleDeepLink(uri)
        } else {
            // A launch with no link is still reported, using an empty string.
            presenter.sendDeepLink(androidId, "")
        }
    }

    fun handleDeepLink(uri: Uri) {
        val bookId = uri.getQueryParameter("bookId")
        val videoId = uri.getQueryParameter("videoId")
        // Both ids may be present; the book opens at once and the video opens later, after its
        // details load. A non-numeric videoId opens nothing.
        if (!bookId.isNullOrEmpty()) {
            openBook(uri, bookId)
        }
        if (videoId?.toIntOrNull() != null) {
            loadVideoDetail(uri, videoId.toInt())
        }
    }

    /**
     * Without a chapterId the book's detail page opens; with one, the reader opens at that
     * chapter. A non-numeric bookId or chapterId is caught and nothing opens.
     */
    fun openBook(uri: Uri, bookId: String) {
        try {
            val chapterId = uri.getQueryParameter("chapterId")
            if (chapterId.isNullOrEmpty()) {
                NovelDetailActivity.start(this, bookId.toInt())
            } else {
                ReadActivity.start(this, bookId.toInt(), chapterId.toInt())
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    fun setupTabs(savedInstanceState: Bundle?) {
        // This array is used only to size offscreenPageLimit, so its length sets how many pages
        // are kept alive around the current one.
        val typeStringArray = resources.getStringArray(R.array.main_type)
        tabInfoList.addAll(
            listOf(
                TabInfo(getString(R.string.shoucang), R.mipmap.home_sj_n, R.mipmap.home_sj_p),
                TabInfo(getString(R.string.video_city), R.mipmap.video_home_sc_n, R.mipmap.video_home_sc_p),
                TabInfo(getString(R.string.auto_pay_all_book), R.mipmap.home_sc_n, R.mipmap.home_sc_p),
                TabInfo(getString(R.string.mine), R.mipmap.home_wd_n, R.mipmap.home_wd_p)
            )
        )
        binding.viewPager.run {
            adapter = ChapterPagerAdapter(this@MainActivity, fragments)
            offscreenPageLimit = typeStringArray.size
            registerOnPageChangeCallback(pageChangeCallback)
            // With swiping off, the page changes only through tab selection.
            isUserInputEnabled = false
        }

        binding.tabLayout.run {
            // Four tabs are created by index into tabInfoList, so the list needs at least four
            // entries. The listener is added after them, so the first tab's automatic selection on
            // addTab does not fire it.
            repeat(4) { index ->
                addTab(newTab())
                getTabAt(index)?.setCustomView(createTabView(tabInfoList[index]))
            }
            addOnTabSelectedListener(tabSelectedListener)
        }
        // A one-shot flag, keyed per user prefix: when it is set, the shelf tab opens and the flag
        // is cleared; otherwise the video tab opens.
        val isClick = KeyValueStore.mmkv.decodeBool(UserManager.getKeyPrefix() + "isclick_book_shelf_layout")
        if (isClick) {
            selectTabIcon(0)
            KeyValueStore.mmkv.encode(UserManager.getKeyPrefix() + "isclick_book_shelf_layout", false)
        } else {
            selectTabIcon(1)
        }
    }

    /**
     * The player opens only once the video details arrive through the callback.
     */
    fun loadVideoDetail(uri: Uri, videoId: Int) {
        presenter.loadVideoDetail(videoId, ResultCallback { _, data ->
            openVideoPlayer(uri, this@MainActivity, videoId, data)
        })
    }

    fun loadHomePopup(homePopupFrequency: Int) {
        presenter.loadHomeBanners { _, info ->
            val banners = info.items
            // A frequency of 0 always shows the banners. Any other value shows them only while
            // BannerDialog is not already showing.
            if (homePopupFrequency == 0) {
                showBanners(banners)
            } else {
                val showing = BannerDialog.instance.isShowing()
                if (!showing) {
                    showBanners(banners)
                }
            }
        }
    }

    /**
     * Sends the channel to the server as the account's sysId, then stores the sys_id returned in
     * the result locally.
     */
    fun syncSysId(channel: String) {
        presenter.modifyAccountSettings(
            "sysId",
            channel,
            ResultCallback { activity, data ->
                saveSysId(activity, data)
            })
    }







    /**
     * 创建Tab视图
     * @param tabInfo
     */
    fun createTabView(tabInfo: TabInfo): View {
        val inflater = LayoutInflater.from(applicationContext)
        // Inflated with no parent, because TabLayout attaches it as the tab's custom view.
        val view = inflater.inflate(R.layout.item_tablayout, null)
        val itemBinding = DataBindingUtil.bind<ItemTablayoutBinding>(view)
        itemBinding?.run {
            this.tabInfo = tabInfo
            // An empty title hides the icon but keeps its space; otherwise the unselected icon is
            // shown first.
            if (tabInfo.title == "") {
                icon.visibility = View.INVISIBLE
            } else {
                icon.visibility = View.VISIBLE
                icon.setImageResource(tabInfo.nolimage_src)
            }
        }
        return view
    }

    /**
     * 更新选中状态
     * @param tab 当前Tab
     * @param selected 是否选中
     * @param tabInfo bean类
     */
    fun updateTabIcon(tab: TabLayout.Tab, selected: Boolean, tabInfo: TabInfo) {
        // true shows selimage_src, false shows nolimage_src.
        if (selected) {
            // 切换到选中状态
            tab.customView?.run {
                findViewById<ImageView>(R.id.imageview)?.setImageResource(tabInfo.selimage_src)
            }
        } else {
            tab.customView?.run {
                findViewById<ImageView>(R.id.imageview)?.setImageResource(tabInfo.nolimage_src)
            }
        }

    }

    /**
     * The selected icon is set directly because select() on an already selected tab, such as tab 0
     * right after setup, calls onTabReselected rather than onTabSelected, so updateTabIcon would
     * not run.
     */
    fun selectTabIcon(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
        binding.tabLayout.getTabAt(position)?.customView?.run {
            findViewById<ImageView>(R.id.imageview)?.setImageResource(tabInfoList[position].selimage_src)
        }
    }

    fun showBanners(banners: List<HomeBannerInfo>) {
        // An empty list shows no dialog.
        if (banners.size > 0) {
            BannerDialog.instance.show(this, banners)
        }
    }
}
