/*
 * Shows one chapter of a book in a paged reader and handles everything around reading it: the
 * menus, theme, auto paging, bookmarks, the bookshelf and paying for locked chapters. The
 * PageLoader taken from the PageView does the paging. Its listener callbacks bring chapter and
 * page changes back here, and those in turn drive the progress bar, the saved reading position and
 * checkChapterPay. Network work goes through the presenter, with results delivered to callbacks.
 * Shared fields such as chapterId, isFree, isInBookshelf and isRechargeWaiting link those
 * callbacks to the click handlers. initViews must run before bindListeners and initData because it
 * creates pageController and settingsDialog, which both of them use.
 */
package com.aldator.ellatia.k_ui.read

import adapter.ReadMenuAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ListPopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.get
import brightness.BrightnessUtils
import callback.ResultCallback2 as DataCallback
import callback.ResultCallback as ViewCallback
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_entity.AutoPayChapter
import com.aldator.ellatia.k_entity.BookIsFreeInfo
import com.aldator.ellatia.k_entity.BuyPercent
import com.aldator.ellatia.k_entity.NovelDetailInfo
import com.aldator.ellatia.k_entity.NumInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_fragment.rank.ReadChapterFragment
import com.aldator.ellatia.k_ui.KReadEndActivity
import com.aldator.ellatia.k_ui.RechargeActivityK
import com.aldator.ellatia.k_ui.VIPActivityK
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity
import com.aldator.ellatia.k_ui.pinglun.CommentActivity
import com.aldator.ellatia.k_ui.pinglun.ReportActivity
import com.aldator.ellatia.k_ui.view.read.PageView
import common.AppConfig
import app.settings.UserManager
import app.databinding.ActivityReadBinding
import app.book.DensityUtils
import app.dialog.ReadCloseDialog as AddBookshelfDialog
import app.dialog.BatchPayDialog2 as BatchBuyDialog
import app.dialog.CoinsNotEnoughDialog as CoinsShortDialog
import app.dialog.BatchDownloadDialog as DownloadDialog
import app.dialog.ConfirmListener as OnDialogClickListener
import storage.KeyValueStore
import app.ellatia.request.CompositionRequest
import reader.NetPageLoader
import reader.PageLoader
import reader.ReadSettingDialog
import reader.ReadSettingManager
import util.ScreenUtils
import app.base.RecordAdapter
import toast.ToastUtils
import app.book.PayPrefs
import utils.SystemBarUtils

/**
 * Screen for one book. It is launched through start with the book id, chapter id, display name,
 * bookshelf flag and VIP type as intent extras.
 */
class ReadActivity : XiaoShuoBaseActivity<CompositionRequest<ReadActivity>, ActivityReadBinding>(R.layout.activity_read) {
    /**
     * Read from the "is_go_from_bookshelf" extra. When true, the detail button opens the book's
     * detail screen before closing this one.
     */
    var isGoFromBookshelf: Boolean = false
    var popupWindow: ListPopupWindow? = null
    var menuAdapter: ReadMenuAdapter? = null
    private var enterTopAnim: Animation? = null
    private var exitTopAnim: Animation? = null
    private var enterBottomAnim: Animation? = null
    private var exitBottomAnim: Animation? = null
    /**
     * Set by the auto-page button in the settings dialog and cleared by the exit button. While
     * true, toggleMenu shows the auto-pager menu instead of the normal bottom menu.
     */
    var isAutoPagerMode = false // 是否正在自动阅读
    /**
     * The chapter last reported by onChapterChange. addBookmark and the chapter list's refresh
     * request compare against it.
     */
    var currentChapter: BookChapter? = null

    /**
     * Set in initViews. uploadReadTime subtracts it from endTime to get the minutes read.
     */
    var startTime = 0L //阅读开始时间

    var endTime = 0L //阅读结束时间

    /**
     * Guards openReadEnd against opening the end screen twice. onResume resets it, so the end
     * screen can open again after the user returns.
     */
    var isEndOpened = false

    var resumeTime = 0L

    var pageController: PageLoader? = null
    var wakeLock: PowerManager.WakeLock? = null
    var settingsDialog: ReadSettingDialog? = null

    /**
     * Starts as the launch extra. onChapterChange overwrites it, so buying, bookmarking, saving
     * progress and reporting always refer to the chapter being shown.
     */
    var chapterId: Int = 0
    /**
     * canBuyNum and unitPrice are filled from getCanBuyNum. While both are 0, the user-info
     * observer asks for them again.
     */
    var canBuyNum = 0
    var unitPrice = 0
    /**
     * Price of the locked chapter, copied from the chapter in checkChapterPay. The subscribe
     * button compares it with the user's coins.
     */
    var chapterCoins = 0
    /**
     * 1 is the value set when auto-pay is switched on and 2 when it is switched off.
     * refreshAfterPay re-sends the setting to the server only when it is 1.
     */
    var autoPayMode = 2
    /**
     * 1 when getBookIsFree reports the book as free. onChapterChange copies it onto each chapter,
     * and the page listener's isBookFree returns it.
     */
    var isFree = 0
    /**
     * Set before leaving for recharge or VIP screens. The next user-info update then re-checks the
     * locked chapter once and clears the flag.
     */
    var isRechargeWaiting = false

    var isInBookshelf = false
    var isBookmarked = false

    /**
     * Created on first use with the chapterId current at that moment. showChapterFragment copies
     * the latest bookId and chapterId into it before each display.
     */
    val chapterFragment by lazy {
        ReadChapterFragment.newInstance(chapterId, chapterClickListener)
    }

    var menuItems = arrayListOf<String>()
    var bookId: Int = 1

    var autoPageSpeed = 20
    /**
     * Ids that findTextViews skips, so the pay panel keeps the colours that updateTheme sets on it
     * by hand.
     */
    var excludedViewIds: MutableList<Int> = ArrayList<Int>()
    var vipType =1

    /**
     * Text views collected once from the layout. updateTheme recolours all of them on each theme
     * change.
     */
    val textViews: MutableList<TextView> = ArrayList()

    companion object {
        // Builds the launch intent. It never sets "is_go_from_bookshelf", so launches through
        // start read that flag as false.
        fun start(
            context: Context,
            bookId: Int,
            chapterId: Int,
            bookName: String = "",
            isShowBookDrop:Boolean=false,
            vipType: Int = 1
        ) {
            context.startActivity(Intent(context, ReadActivity::class.java).apply {
                putExtra("chapter_id", chapterId)
                putExtra("BOOK_NAME", bookName)
                putExtra("novel_id", bookId)
                putExtra("is_bookshelf",isShowBookDrop)
                putExtra("vip_type",vipType)
            })
        }
    }

    /**
     * Passed to the chapter list fragment. A position of -1 does not jump to a chapter; it asks
     * for the bookmark state to be refreshed, and that happens only when the loader's copy of the
     * chapter is currentChapter. Any other position jumps to the chapter at its saved progress and
     * pops the fragment off the back stack.
     */
    val chapterClickListener = object : RecordAdapter.OnItemClickListener<BookChapter> {
        override fun onItemClick(view: View, data: BookChapter, i: Int) {
            if (i == -1) {
                pageController?.also { controller ->
                    if (controller is NetPageLoader) {
                        controller.findChapter(data.id)?.also {
                            if (currentChapter == it) {
                                updateBookmarkState(it)
                            }
                        }
                    }
                }
                return
            }
            skipToChapter(data.id, data.progress)
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Given to ReadSettingDialog. The mode flag is set before the dialog closes, so the next
     * toggleMenu shows the auto-pager menu.
     */
    val menuClickListener = View.OnClickListener {
        isAutoPagerMode = true
        settingsDialog?.dismiss()
        pageController?.startAutoPage(autoPageSpeed)
    }


    override fun loadAutoPayMode(bundle: Bundle?) {
        // The key is per user. A set flag gives mode 1; a missing or false flag gives mode 2.
        autoPayMode = if(KeyValueStore.mmkv.decodeBool(UserManager.getUserId() + "open_all_auto_pay")) 1 else 2
    }

    /**
     * With no chapter id in the intent the screen closes at once and shows a toast naming the ids.
     */
    override fun initData() {
        if (chapterId == 0) {
            finish()
            ToastUtils.show(" error  bookId " + bookId + " chapterId " + chapterId)
            return
        }

        // The saved progress applies only if the saved chapter for this user and book is the one
        // being opened. Otherwise reading starts at 0. The value is the percentage written by
        // onPageChange.
        var readProgress = 0
        mmkv?.let {
            if (chapterId == it.getInt(UserManager.getUserId() + "$bookId chapterId", 0)) {
                mmkv?.getInt(UserManager.getUserId() + "$bookId chapterReadProgress", 0)?.let {
                    readProgress = it
                }
            }
        }
        skipToChapter(chapterId, readProgress)
        // Fetches batch-buy numbers in the background. Nothing waits for them.
        presenter.getCanBuyNum(bookId,DataCallback<NumInfo>{ n->
            canBuyNum  = n.can_buy_num
            unitPrice = n.unit_price
        })
        presenter.getBookIsFree(bookId,ViewCallback<ReadActivity, BookIsFreeInfo> { _, isFree ->
            this.isFree = isFree.is_free
            // The flag can come after the chapter: a free book's chapter shown locked opens again.
            if (this.isFree == 1 && pageController?.getPageStatus() == PageLoader.STATUS_ERROR) skipToChapter(chapterId)
        })
        // Another screen sets this to true after a batch purchase. Setting it back to false stops
        // the observer from refreshing again on the same value.
        MyApplication.getInstance().dataViewModel.isBatchPay.observe(this) {
            if (it) {
                Log.e("xxxx", "pay batch")
                refreshAfterPay()
                MyApplication.getInstance().dataViewModel.isBatchPay.value = false
            }
        }
    }


    /**
     * Reports whole minutes read, rounded down, and only for a logged-in user. For example, 150000
     * ms gives 150 s, which gives 2 minutes and is reported. 59 s gives 0 and is skipped. The
     * start and end times are sent in seconds.
     */
    private fun uploadReadTime() {
        if (!UserManager.isLogin()) {
            return
        }
        endTime = System.currentTimeMillis()
        val readTime = ((endTime - startTime) / 1000) / 60
        if (readTime >= 1)
            presenter.reportReadDuration(chapterId, bookId,readTime,startTime/1000, endTime/1000,ViewCallback<ReadActivity,SimpleReturn>{ _, _ ->
            })
    }


    override fun initViews() {
        // Marks when this reading session starts, for uploadReadTime.
        startTime = System.currentTimeMillis()
        isInBookshelf = intent.getBooleanExtra("is_bookshelf",false)
        isGoFromBookshelf = intent.getBooleanExtra("is_go_from_bookshelf",false)
        bookId = intent.getIntExtra("novel_id", 1)
        vipType =intent.getIntExtra("vip_type",1)
        val bookName = intent.getStringExtra("BOOK_NAME")


        chapterId = intent.getIntExtra("chapter_id", 0)
        // Needs the binding only, but it must run before any updateTheme so the list of text views
        // is filled.
        collectTextViews()

        // The guide image shows only on a user's first read. The flag is written false straight
        // away, so it never shows again for that user.
        mmkv?.getBoolean(UserManager.getUserId() + "is_first_read", true)?.let { it ->
            if (it) {
                binding.ivGuide.visibility = View.VISIBLE
            }
            mmkv?.putBoolean(UserManager.getUserId() + "is_first_read", false)
        }
        if (bookName != null) {
            binding.tvBookName.text = bookName
        }

        // Any other VIP type leaves the button text as it is in the layout.
        when (vipType) {
            1 -> {
                binding.tvOpenVip.text = getString(R.string.open_vip_btn)
            }
            2 -> {
                binding.tvOpenVip.text = getString(R.string.open_svip_btn)
            }

        }

        // The language choice from isLangTypeTwo decides which loader the PageView hands back.
        // Everything below that uses pageController depends on this line.
        pageController = binding.readPvPage.getPageLoader(isLangTypeTwo())

        settingsDialog = ReadSettingDialog(this, pageController, menuClickListener)

        // Battery and minute-tick broadcasts feed the page header. The receiver must be
        // unregistered in onDestroy.
        IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_TIME_TICK)
            registerReceiver(batteryReceiver, this)
        }

        if (ReadSettingManager.getInstance().isBrightnessAuto()) {
            BrightnessUtils.setDefaultBrightness(this)
        }
        else {
            BrightnessUtils.setBrightness(this, ReadSettingManager.getInstance().getBrightness())
        }



        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Created here but held only between onResume's acquire and onPause's release, which keeps
        // the screen from sleeping while the reader is visible.
        wakeLock = pm.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK,
            "ireader:keep bright"
        )

        initMenuLayout()
        initPopupMenu()
        // Posted so the menus are closed and the system bars hidden after the first layout pass,
        // not before the views exist.
        binding.readPvPage.post {
            closeMenus()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 设置页内容延伸至刘海，使得全面屏刘海能占满全屏
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // The top cutout inset is handed to the loader so text is drawn below the notch. The
            // bottom inset moves the menus above the navigation keys. The insets are then consumed
            // so they are not applied again further down.
            binding.readPvPage.setOnApplyWindowInsetsListener { _, insets ->
                insets.displayCutout?.let {
                    pageController?.cutoutTop= it.safeInsetTop
                    binding.readPvPage.invalidate()
                }
                updateBottomMargin(insets.systemWindowInsetBottom)
                insets.consumeSystemWindowInsets()
            }
        }
    }

    // 收起菜单或关闭设置弹窗
    // 返回：true 有菜单或弹窗被关闭，false 无需处理
    private fun closeMenus(): Boolean {
        // The bars are hidden even when nothing was open, so a stray tap still restores
        // full-screen reading.
        hideSystemBars()
        when {
            binding.readAblTopMenu.visibility == View.VISIBLE -> {
                toggleMenu(true)
                return true
            }
            settingsDialog?.isShowing == true -> {
                settingsDialog?.dismiss()
                return true
            }
            else -> return false
        }
    }

    /**
     * Opens the end-of-book screen with the current book and chapter. isEndOpened stops repeated
     * onBookEnd calls from stacking copies of it.
     */
    private fun openReadEnd() {
        if (isEndOpened) {
            return
        }
        isEndOpened = true
        val intent = Intent(this, KReadEndActivity::class.java)
        intent.putExtra("novel_id", bookId)
        intent.putExtra("chapter_id", chapterId)
        startActivity(intent)
    }

    /**
     * Loads the four slide animations once. Later calls return at once because enterTopAnim is
     * already set. The exit animations are cut to 200 ms.
     */
    private fun initMenuAnim() {
        if (enterTopAnim != null) {
            return
        }
        enterTopAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in)
        exitTopAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out)
        enterBottomAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
        exitBottomAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
        exitTopAnim?.duration = 200L
        exitBottomAnim?.duration = 200L
    }

    // 根据系统虚拟键高度调整底部菜单的外边距
    // 参数：bottomInset 系统虚拟键高度
    fun updateBottomMargin(bottomInset: Int) {
        // Converts to dp and back to px, then applies the same margin to both bottom menus so
        // neither is covered by the navigation keys.
        val height = ScreenUtils.pxToDp(bottomInset)
        (binding.autoPagerMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
            ScreenUtils.dpToPx(height)
        (binding.readLlBottomMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
            ScreenUtils.dpToPx(height)
    }

    /**
     * Fills the overflow menu. With downloads hidden it has two items, bookmark and report.
     * Otherwise it has three: download, bookmark and report. The click handler below must use the
     * matching position table for each case.
     */
    private fun initPopupMenu() {
        var isHideDownload = false
        if (AppConfig.isHideDownload()) {
            menuItems.add(resources.getString(R.string.add_bookmark))
            menuItems.add(resources.getString(R.string.report))
            isHideDownload = true
        } else {
            menuItems.add(resources.getString(R.string.download_novel))
            menuItems.add(resources.getString(R.string.add_bookmark))
            menuItems.add(resources.getString(R.string.report))
            isHideDownload = false

        }
        popupWindow = hostActivity?.let { ListPopupWindow(it) }

        popupWindow?.apply {
            setBackgroundDrawable(null)
            // 154 dp wide and shifted 95 dp left of the anchor view.
            width = DensityUtils.dpToPx(hostActivity, 154f)
            horizontalOffset = DensityUtils.dpToPx(hostActivity, -95f)
        }

        menuAdapter =
            ReadMenuAdapter(this, menuItems, isHideDownload)
        popupWindow?.setAdapter(menuAdapter)
        popupWindow?.anchorView = binding.popupAnchor
        popupWindow?.isModal = true
        popupWindow?.setOnItemClickListener { _, _, position, _ ->
            when (isHideDownload) {
                true -> when (position) {
                    0 -> addBookmark()
                    1 -> ReportActivity.start(this, chapterId, identifyType = 3)
                }
                false -> when (position) {
                    0 -> {
                        MyApplication.tracker.logEvent("下载点击量")
                        if(UserManager.isLogin()){
                            // Download first asks how many chapters can be bought. If none can, it
                            // only shows a toast. Otherwise each buy_percent entry becomes a
                            // BuyPercent that also carries the unit price and buyable count. One
                            // extra empty BuyPercent is appended for the download dialog; the
                            // batch-buy button does not add it.
                            presenter.getCanBuyNum(bookId,DataCallback<NumInfo>{ n->
                                if(n.can_buy_num==0){
                                    ToastUtils.show(getString(R.string.no_can_buy_num))
                                    return@DataCallback
                                }
                                val list = ArrayList<BuyPercent>()
                                for (percent in n.buy_percent) {
                                    list.add(BuyPercent(percent.chapter_num, percent.percent,n.unit_price,n.can_buy_num))
                                }
                                list.add(
                                    BuyPercent()
                                )
                                DownloadDialog.show(this@ReadActivity,
                                    list, bookId, chapterId)
                            })
                        }else{
                            goToLogin()
                        }

                    }
                    1 -> addBookmark()
                    2 -> ReportActivity.start(this, chapterId, identifyType = 3)
                }
            }
            popupWindow?.dismiss()
        }
    }
    /**
     * A book stored locally with a non-zero language type decides the answer: true only when that
     * type is 2. With no stored book, or type 0, the app's lang_type string resource decides.
     */
    private fun isLangTypeTwo(): Boolean {
        val book = MyApplication.getInstance().dataViewModel.bookRepository.getBook(bookId)
        if (book != null && book.getLang_type() != 0) {
            return book.getLang_type() == 2
        }
        return getString(R.string.lang_type) == "2"
    }


    override fun bindListeners() {
        // Auto-pager buttons are wired first, apart from the rest of the menu.
        initAutoPagerListeners()
        binding.readIvComment.setOnClickListener {
            // Comments open only after the book detail has loaded, because CommentActivity is
            // started with that detail.
            presenter.loadDetail(bookId,ViewCallback<ReadActivity, NovelDetailInfo> { _, t ->
                CommentActivity.start(this,t)
            })
        }
        // 用户信息变化后刷新购买状态
        MyApplication.getInstance().dataViewModel.userInfo.observe(this) {
            // Runs on every user-info change. Both values still being 0 means the first fetch has
            // not filled them, so they are fetched again.
            if (canBuyNum == 0 && unitPrice == 0) {
                presenter.getCanBuyNum(bookId,DataCallback<NumInfo>{ n->
                    canBuyNum  = n.can_buy_num
                    unitPrice = n.unit_price
                })
            }
            // After a recharge or VIP purchase, the refreshed user info decides what happens next.
            // A VIP reloads the chapter from a cleared cache. A book with auto-pay stored as 1
            // buys the chapter. Anyone else sees the pay panel again, now with the new balance.
            // The flag is cleared so later updates skip this block.
            if (isRechargeWaiting) {
                CoinsShortDialog.dismissCurrent()
                val userInfo = UserManager.getUserInfo()
                binding.tvBalance.text =
                    getString(R.string.pay_balance) + userInfo.coins + getString(R.string.read_pay_content_three)
                if (userInfo.isVip) {
                    binding.llPay.visibility = View.GONE
                    pageController?.clearCache()
                    skipToChapter(chapterId)
                } else if (MyApplication.getInstance().autoPayChapterRepository.findId(bookId).isAuto == 1) {
                    binding.llPay.visibility = View.GONE
                    buyChapter()
                } else {
                    binding.llPay.visibility = View.VISIBLE
                }
                isRechargeWaiting = false
            }
        }
        binding.ivGuide.setOnClickListener { it.visibility = View.GONE }
        // Always closes the reader. It opens the detail screen first only when the reader was
        // entered from the bookshelf.
        binding.ivDetail.setOnClickListener {
            if (isGoFromBookshelf) {
                NovelDetailActivity.start(this, bookId)
            }
            finish()
        }
        binding.llMore.setOnClickListener {
            popupWindow?.show()
        }
        binding.readTvAddBookshelf.setOnClickListener {
            MyApplication.tracker.logEvent("小说阅读页加入书架点击量")
            // Works as a toggle. The local flag changes only inside each success callback, then
            // the bookshelf list is told to refresh and the button is redrawn.
            if(isInBookshelf){
                MyApplication.getInstance().bookUtils.removeFromInventory(this,bookId.toString())
                {
                    isInBookshelf =false
                    MyApplication.getInstance().dataViewModel.isRefreashBookShelf.value = true
                    updateBookshelfButton()
                }
            }else{
                presenter.addToInventory(bookId , chapterId,ViewCallback<ReadActivity,SimpleReturn> { _, _ ->
                    isInBookshelf =true
                    MyApplication.getInstance().dataViewModel.isRefreashBookShelf.value = true
                    updateBookshelfButton()
                    ToastUtils.show(getString(R.string.add_bookshelf_s))
                })
            }


        }


        pageController?.setOnPageChangeListener(object : PageLoader.OnPageChangeListener {
            override fun onPageCountChange(chapterCount: Int) {
                binding.readSbChapterProgress.let {
                    // The seek bar counts pages from 0, so its max is one less than the page
                    // count. 10 pages give max 9, and 1 or 0 pages give max 0. With page status 1
                    // or 3 the bar is disabled.
                    it.max = Math.max(0, chapterCount - 1)
                    it.progress = 0
                    if(pageController?.getPageStatus()==1|| pageController?.getPageStatus()==3){
                        binding.readSbChapterProgress.isEnabled=false
                    }else{
                        binding.readSbChapterProgress.isEnabled=true
                    }
                }
                // A new chapter's page count resets the saved position for this user and book to
                // the chapter's start.
                mmkv?.putInt(UserManager.getUserId() + "$bookId" + " chapterId", chapterId)
                mmkv?.putInt(
                    UserManager.getUserId() + "$bookId" + " chapterReadProgress",
                    0
                )


            }

            override fun onPageChange(newProcess: Int) {
                mmkv?.putInt(UserManager.getUserId() + "$bookId" + " chapterId", chapterId)

                // Stores progress as a percentage of the seek bar's range, not a page number. With
                // max 9, page 3 stores 3*100/9 = 33. With max 0 it stores 0, which avoids dividing
                // by zero. initData passes this value back to skipToChapter.
                val process = if (binding.readSbChapterProgress.max > 0) newProcess * 100 / binding.readSbChapterProgress.max else 0
                mmkv?.putInt(UserManager.getUserId() + "$bookId" + " chapterReadProgress", process)

                // Posted so the bar updates on the UI thread after the current pass.
                binding.readSbChapterProgress.post {
                    binding.readSbChapterProgress.progress = newProcess
                }

            }

            override fun onBookEnd() {
                // Clicking the exit button stops auto paging and closes the menus before the end
                // screen opens.
                binding.tvExitAutoPager.performClick()
                openReadEnd()
            }

            override fun isBookFree(): Boolean {
                return isFree == 1
            }

            override fun onThemeChange() {
                updateTheme()
            }

            override fun onChapterChange(chapter: BookChapter) {
                // The chapter is marked free from the book-level flag before the loader or
                // checkChapterPay look at it.
                chapter.isFree = isFree == 1
                        if (chapter.isCanRead) {
                            // A view is logged only for chapters the user can read. The id stored
                            // under "sysId" goes along with it, and defaults to 0 if missing.
                            val sysUserId = KeyValueStore.mmkv.getInt("sysId", 0)
                            presenter.logEpisodeView(sysUserId.toString(), chapter.id)
                        }

                        // currentChapter and chapterId are updated before updateChapterState,
                        // because buyChapter and the pay buttons read chapterId.
                        currentChapter = chapter
                        //通知章节信息刷新
                        chapterId = chapter.id
                        Log.e(logTag, "onChapterChange: $chapterId ${chapter.isCanRead}")
                updateChapterState(chapter)
            }
        })

        // 拖动进度条跳转页面
        binding.readSbChapterProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Jumps only when the user let go on a different page than the loader is on, so no
            // page is redrawn for nothing.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val page = seekBar.progress
                if (page != pageController?.getPagePos()) {
                    pageController?.skipToPage(page)
                }

            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.readLlBottomMenu.visibility
            }
        })

        binding.readPvPage.setTouchListener(object : PageView.TouchListener {
            override fun center() {
                toggleMenu(true)
            }

            // Returns false when closeMenus closed a menu or the settings dialog, and true when
            // nothing was open.
            override fun onTouch(): Boolean {
                // 关闭底部菜单栏
                return !closeMenus()
            }

            override fun cancel() {
            }

            override fun prePage() {
            }

            override fun nextPage() {
            }
        })

        binding.readTvCategory.setOnClickListener {
            toggleMenu(true)
            showChapterFragment()
        }

        //夜间模式
        binding.readTvPreChapter.setOnClickListener {
            pageController?.skipPreChapter()
        }
        binding.readTvNextChapter.setOnClickListener {
            pageController?.skipNextChapter()
        }
        binding.readTvNightMode.setOnClickListener {
            // Flips the loader's night mode, then updateTheme restyles the menus to match.
            pageController?.apply { this.setNightMode(!this.isNightMode) }
            updateTheme()
        }
        //返回键
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }


        //设置

        binding.readTvSetting.setOnClickListener {

            showSettingDialog()

        }
        // Puts full screen back when the dialog created in initViews is dismissed.
        settingsDialog?.setOnDismissListener {
            hideSystemBars()
        }

        //订阅本章
        binding.tvPayChapter.setOnClickListener {
            // Compares the chapter price with the user's coins, parsed from text. If the coins
            // fall short, the recharge screen opens and isRechargeWaiting makes the user-info
            // observer re-check the chapter on return. Otherwise the chapter is bought directly.
            val userInfo = UserManager.getUserInfo()
            val userMoney = Integer.parseInt(userInfo.coins)
            if (chapterCoins > userMoney) {
                isRechargeWaiting = true
                RechargeActivityK.start(hostActivity, bookId,chapterId = chapterId)
                MyApplication.tracker.logEvent("充值弹窗充值按钮点击量")
            }
            else {
                buyChapter()
                MyApplication.tracker.logEvent("确认订阅点击量")
            }
        }

        //开通vip
        binding.tvOpenVip.setOnClickListener {

            MyApplication.tracker.logEvent("vip弹窗-开通vip点击量")
            VIPActivityK.start(this,bookId,chapterId = chapterId, vipType = vipType)
            // Set after the VIP screen starts, so the user-info observer handles the return from
            // it.
            isRechargeWaiting =true
        }
        binding.tvBatchBuy.setOnClickListener {
            if(UserManager.isLogin()){
                // Same lookup as download in the overflow menu, but the dialog gets only the
                // server's buy_percent entries, with no empty one added.
                presenter.getCanBuyNum(bookId,DataCallback<NumInfo>{ n->
                    if(n.can_buy_num==0){
                        ToastUtils.show(getString(R.string.no_can_buy_num))
                        return@DataCallback
                    }
                    val list = ArrayList<BuyPercent>()
                    for (percent in n.buy_percent) {
                        list.add(BuyPercent(percent.chapter_num, percent.percent,n.unit_price,n.can_buy_num))
                    }
                    BatchBuyDialog.show(this@ReadActivity,
                        list, bookId, chapterId)
                })
            }else{
                goToLogin()
            }

        }

        //开启自动购买
        binding.ivAutoPayOff.setOnClickListener {
            MyApplication.tracker.logEvent("自动购买勾选量")
            // The button swap happens at once. The local auto-pay record is written only after the
            // server accepts the new setting.
            autoPayMode = 1
            presenter.setAutoPay(bookId,autoPayMode, DataCallback<SimpleReturn> {
                MyApplication.getInstance().autoPayChapterRepository.insert(
                    AutoPayChapter(
                        bookId,
                        1
                    )
                )
            })
            binding.ivAutoPayOn.visibility = View.VISIBLE
            binding.ivAutoPayOff.visibility = View.GONE
        }
        binding.ivAutoPayOn.setOnClickListener {
            autoPayMode = 2
            presenter.setAutoPay(bookId,autoPayMode, DataCallback<SimpleReturn> {
                MyApplication.getInstance().autoPayChapterRepository.insert(
                    AutoPayChapter(
                        bookId,
                        0
                    )
                )
            })
            binding.ivAutoPayOn.visibility = View.GONE
            binding.ivAutoPayOff.visibility = View.VISIBLE
        }
    }


    /**
     * An open top menu is closed first, but only when full-screen mode is off. With full-screen
     * on, or with no menu open, the settings dialog is closed if it is showing. Otherwise a book
     * not on the shelf offers to add it, and a book already on the shelf leaves normally.
     */
    override fun onBackPressed() {
        //菜单显示时先收起
        if (binding.readAblTopMenu.visibility == View.VISIBLE) {
            if (!ReadSettingManager.getInstance().isFullScreen()) {
                toggleMenu(true)
            }
            else if (!isInBookshelf) {
                showAddBookshelfDialog()
            }
            else super.onBackPressed()
        }
        else {
            if (settingsDialog!!.isShowing) settingsDialog!!.dismiss()
            else if (!isInBookshelf) showAddBookshelfDialog()
            else super.onBackPressed()
        }

    }

    override fun onDestroy() {
        // Unregisters the receiver from initViews, closes the book and drops the loader. Reading
        // time is reported last.
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
        pageController?.apply {
            closeBook()
        }
        pageController = null
        uploadReadTime()
    }


    /**
     * Result "0" closes the reader. Result "1" adds the book and closes only after the add
     * succeeds. Any other result leaves the reader open.
     */
    private fun showAddBookshelfDialog() {
        AddBookshelfDialog.show(hostActivity) {
            when(it){
                "0"->finish()
                "1"->{
                    presenter.addToInventory(bookId,chapterId,ViewCallback<ReadActivity, SimpleReturn> { _, _ ->
                        isInBookshelf =true
                        MyApplication.getInstance().dataViewModel.isRefreashBookShelf.value = true
                        updateBookshelfButton()
                        ToastUtils.show(getString(R.string.add_bookshelf_s))
                        finish()
                    })
                }
            }
        }

    }


    override fun onPause() {
        super.onPause()
        // The wake lock is released and the reading record saved each time the screen leaves the
        // foreground.
        wakeLock?.release()
        pageController?.saveRecord()
    }

    override fun onResume() {

        super.onResume()
        // Resuming acquires the wake lock again and reloads whether the book is on the shelf,
        // since it may have changed on another screen.
        wakeLock?.acquire()
        loadBookshelfState()
        updateTheme()
        isEndOpened = false
    }


    /**
     * Opens the menus if the top menu is hidden, and closes them otherwise. The bottom part is the
     * auto-pager menu or the normal menu, depending on isAutoPagerMode. absorb only matters when
     * closing: true also hides the system bars. Opening always shows them.
     */
    private fun toggleMenu(absorb: Boolean) {
        initMenuAnim()
        if (binding.readAblTopMenu.visibility == View.VISIBLE) {
            // 关闭菜单
            binding.readAblTopMenu.startAnimation(exitTopAnim)
            binding.readAblTopMenu.visibility = View.GONE
            // 底部菜单动画
            if (isAutoPagerMode){
                binding.autoPagerMenu.visibility = View.GONE
                binding.autoPagerMenu.startAnimation(exitBottomAnim)
            }else{
                binding.readLlBottomMenu.visibility = View.GONE
                binding.readLlBottomMenu.startAnimation(exitBottomAnim)
            }
            if (absorb) {
                hideSystemBars()
            }
        } else {
            // 显示底部菜单
            if (isAutoPagerMode) {
                binding.autoPagerMenu.visibility = View.VISIBLE
                binding.autoPagerMenu.startAnimation(enterBottomAnim)
            } else {
                binding.readLlBottomMenu.visibility = View.VISIBLE
                binding.readLlBottomMenu.startAnimation(enterBottomAnim)
            }
            // 打开菜单
            binding.readAblTopMenu.visibility = View.VISIBLE
            binding.readAblTopMenu.startAnimation(enterTopAnim)
            showSystemBars()
        }
    }

    private fun updateTheme() {
        // Does nothing but redraw the bookshelf button when there is no loader yet. Otherwise it
        // styles every collected text view, the chapter fragment, the overflow menu, the pay panel
        // and the menus for the loader's night or day mode.
        pageController?.apply {
            chapterFragment.nightMode = this.isNightMode
            val themeId =if(this.isNightMode) R.color.black_353535 else R.color.c_5a5a5a
            for (textView in textViews) textView.setTextColor(resources.getColor(themeId))
            menuAdapter?.setNightMode(this.isNightMode)

            if (this.isNightMode) {
                binding.readSbChapterProgress.progressDrawable = resources.getDrawable(R.drawable.seekbar_bg_dark)
                binding.readSbChapterProgress.thumb = resources.getDrawable(R.drawable.shape_oval_656565)

                // Saves the reading theme as 1 for night, and 0 for day below.
                PayPrefs.setReadTheme(1)

                binding.ivDetail.setImageResource(R.mipmap.popup_xq_yj)
                binding.ivMore.setImageResource(R.mipmap.popup_gd_yj)
                binding.tvPayTitle.setTextColor(resources.getColor(R.color.c_5a5a5a))
                binding.tvBalance.setTextColor(resources.getColor(R.color.c_5a5a5a))
                binding.tvPayTip.setTextColor(resources.getColor(R.color.c_5a5a5a))
                binding.tvPayChapter.setTextColor(resources.getColor(R.color.C_771D25))
                binding.tvOpenVip.setTextColor(resources.getColor(R.color.C_510B0B))
                binding.tvBatchBuy.setTextColor(resources.getColor(R.color.C_510B0B))
                binding.tvPayChapter.setBackgroundResource(R.drawable.shape_rect_stroke_771d25_22)
                binding.tvOpenVip.setBackgroundResource(R.drawable.shape_rect_771d25_22)
                binding.tvBatchBuy.setBackgroundResource(R.drawable.shape_rect_771d25_22)
                binding.ivAutoPayOff.setImageResource(R.mipmap.novel_gb)
                binding.ivAutoPayOn.setImageResource(R.mipmap.novel_dk_h)
                binding.tvTextSize.setTextColor(resources.getColor(R.color.C_ababab))
                binding.tvTextSizeMinus.setTextColor(resources.getColor(R.color.C_ababab))
                binding.tvTextSizePlus.setTextColor(resources.getColor(R.color.C_ababab))
                binding.tvTextSizeMinus.setBackgroundResource(R.drawable.shape_rect_424242_left_12)
                binding.tvTextSizePlus.setBackgroundResource(R.drawable.shape_rect_424242_right_12)
                binding.tvTextSize.setBackgroundResource(R.color.C_252525)
                binding.ivBack.setImageResource(R.mipmap.popup_fh)


                binding.autoPagerMenu.setBackgroundColor(resources.getColor(R.color.black))
                binding.readAblTopMenu.setBackgroundColor(resources.getColor(R.color.black))
                binding.readLlBottomMenu.setBackgroundColor(resources.getColor(R.color.black))

                binding.readTvNightMode.text = getString(R.string.bright)
                binding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.mipmap.icon_daytime_w),
                    null,
                    null
                )
                binding.readTvCategory.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.mipmap.icon_catalogue_w),
                    null,
                    null
                )
                binding.readTvSetting.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.mipmap.icon_set_w),
                    null,
                    null
                )
            } else {
                binding.readSbChapterProgress.progressDrawable = resources.getDrawable(R.drawable.seekbar_bg_bright)
                binding.readSbChapterProgress.thumb = resources.getDrawable(R.drawable.shape_oval_f7413c)
                PayPrefs.setReadTheme(0)
                binding.ivDetail.setImageResource(R.mipmap.popup_xq)
                binding.ivMore.setImageResource(R.mipmap.popup_gd)
                binding.tvPayTitle.setTextColor(resources.getColor(R.color.C_1A1A1A))
                binding.tvBalance.setTextColor(resources.getColor(R.color.C_1A1A1A))
                binding.tvPayTip.setTextColor(resources.getColor(R.color.C_B3B3B3))
                binding.tvPayChapter.setTextColor(resources.getColor(R.color.C_F52B3B))
                binding.tvOpenVip.setTextColor(resources.getColor(R.color.white))
                binding.tvBatchBuy.setTextColor(resources.getColor(R.color.white))
                binding.tvPayChapter.setBackgroundResource(R.drawable.shape_rect_stroke_f52b3b_22)
                binding.tvOpenVip.setBackgroundResource(R.drawable.shape_rect_f52b3b_22)
                binding.tvBatchBuy.setBackgroundResource(R.drawable.shape_rect_f52b3b_22)
                binding.ivAutoPayOff.setImageResource(R.mipmap.novel_g)
                binding.ivAutoPayOn.setImageResource(R.mipmap.novel_dk_l)
                binding.tvTextSize.setTextColor(resources.getColor(R.color.gray_9f9f9f))
                binding.tvTextSizeMinus.setTextColor(resources.getColor(R.color.gray_9f9f9f))
                binding.tvTextSizePlus.setTextColor(resources.getColor(R.color.gray_9f9f9f))
                binding.tvTextSizeMinus.setBackgroundResource(R.drawable.shape_rect_ebebeb_left_12)
                binding.tvTextSizePlus.setBackgroundResource(R.drawable.shape_rect_ebebeb_right_12)
                binding.tvTextSize.setBackgroundResource(R.color.gray_f7f7f7)
                binding.ivBack.setImageResource(R.mipmap.icon_back)

                binding.autoPagerMenu.setBackgroundColor(resources.getColor(R.color.white))
                binding.readAblTopMenu.setBackgroundColor(resources.getColor(R.color.white))
                binding.readLlBottomMenu.setBackgroundColor(resources.getColor(R.color.white))


                binding.readTvNightMode.text = getString(R.string.dark)
                binding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.mipmap.icon_night_b),
                    null,
                    null
                )
                binding.readTvCategory.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.mipmap.icon_catalogue_b),
                    null,
                    null
                )
                binding.readTvSetting.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.mipmap.icon_set_b),
                    null,
                    null
                )
            }
        }

        // Runs last because the bookshelf icon also depends on night mode.
        updateBookshelfButton()
    }

    /**
     * Text and icon come from isInBookshelf. Night mode then swaps in the light icon for either
     * state.
     */
    private fun updateBookshelfButton() {
        var text = getString(R.string.add_to_bookshelf)
        var image =
            resources.getDrawable(R.mipmap.icon_bookshelf_b)
        if (isInBookshelf) {
            text = getString(R.string.already_bookshelf)
            image = resources.getDrawable(R.mipmap.icon_yzsj)
        }

        pageController?.apply {
            if (this.isNightMode) {
                if (isInBookshelf) image = resources.getDrawable(R.mipmap.icon_yzsj_w)
                else image = resources.getDrawable(R.mipmap.icon_bookshelf_w)
            }

        }
        binding.readTvAddBookshelf.text = text
        binding.readTvAddBookshelf.setCompoundDrawablesWithIntrinsicBounds(
            null,
            image,
            null,
            null
        )
    }

    private fun updateBookmarkState(it: BookChapter) {
        if (it.isAddBookmark) {
            menuAdapter?.setBookmarked(true)
            isBookmarked = true
        }
        else {
            menuAdapter?.setBookmarked(false)
            isBookmarked = false
        }
    }

    /**
     * For a chapter the user cannot read, auto paging stops and the price and balance are shown.
     * With too few coins, books with auto-pay show the coins-short dialog and others show the pay
     * panel. With enough coins, auto-pay books buy at once and others show the pay panel. For
     * example, 50 coins and a 30-coin chapter with auto-pay buy right away. Auto-pay here comes
     * from the local record, not autoPayMode. Readable chapters hide the panel.
     */
    private fun checkChapterPay(chapter: BookChapter) {
        if (!chapter.isCanRead) {
            pageController?.stopAutoPage()
            val userInfo = UserManager.getUserInfo()
            val userMoney = Integer.parseInt(userInfo.coins)
            val isAutoPay =
                MyApplication.getInstance().autoPayChapterRepository.findId(bookId).isAuto
            chapterCoins = chapter.coins
            binding.tvBalance.text =
                resources.getString(R.string.pay_balance) + userMoney + getString(R.string.read_pay_content_three)
            binding.tvPayChapter.text =
                resources.getString(R.string.pay_chapter) + chapterCoins + " " + getString(R.string.read_pay_content_three)
            if ((chapterCoins) > userMoney) {
                if (isAutoPay == 1) {
                    showCoinsShortDialog()
                } else {
                    MyApplication.tracker.logEvent("充值弹窗曝光")
                    binding.llPay.visibility = View.VISIBLE
                }
            }
            else {
                if (isAutoPay == 1) {
                    if (chapterCoins > userMoney) showCoinsShortDialog()
                    else buyChapter()
                }
                else {
                    binding.llPay.visibility = View.VISIBLE
                }
            }

        }
        else {
            binding.llPay.visibility = View.GONE
        }
    }

    /**
     * Called for each chapter change, and the bookmark state is refreshed before the pay check.
     */
    fun updateChapterState(chapter: BookChapter) {
        updateBookmarkState(chapter)
        checkChapterPay(chapter)
    }

    private fun showCoinsShortDialog() {
        // Confirming leaves for the recharge screen with isRechargeWaiting set. Cancelling closes
        // the reader, because the locked chapter cannot be read.
        CoinsShortDialog.show(this, object : OnDialogClickListener {
            override fun onConfirm() {
                isRechargeWaiting = true
                MyApplication.tracker.logEvent("书币不足弹窗-去充值点击量")
                RechargeActivityK.start(hostActivity, novelId = bookId, chapterId = chapterId)
            }

            override fun onCancel() {
                finish()
            }

        })
    }

    private fun loadBookshelfState() {
        presenter.loadDetail(bookId,ViewCallback<ReadActivity, NovelDetailInfo> { _, info ->
            isInBookshelf = info.isAddBookshelf
            updateBookshelfButton()
        })
    }

    /**
     * Buys chapterId and shows the server's message either way. The chapter is reloaded only when
     * the status is exactly "success".
     */
    private fun buyChapter() {
        presenter.buyChapter(chapterId,ViewCallback<ReadActivity, SimpleReturn> { _, s ->
            if (s.status == "success") {
                refreshAfterPay()

            }
            ToastUtils.show(s.desc)
        })
    }

    private fun refreshAfterPay() {
        // The loader's cache is cleared before skipToChapter, so the chapter is fetched again with
        // its new paid state and not taken from the cache.
        MyApplication.pay.refresh()
        pageController?.clearCache()
        skipToChapter(chapterId)
        if (autoPayMode == 1) {
            presenter.setAutoPay(bookId, autoPayMode, DataCallback<SimpleReturn> {
                MyApplication.getInstance().autoPayChapterRepository.insert(AutoPayChapter(bookId, 1))
            })
        }
    }

    /**
     * Default progress 0 opens the chapter at its start. Does nothing while there is no loader.
     */
    private fun skipToChapter(chapterId: Int, progress: Int = 0) {
        pageController?.skipToChapter(chapterId, progress)
    }

    private fun showChapterFragment() {
        // The class name is both the fragment tag and the back-stack name, so
        // chapterClickListener's popBackStack removes it.
        val simpleName = chapterFragment.javaClass.simpleName
        chapterFragment.bookId = bookId
        chapterFragment.chapterId = chapterId
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmeLayout, chapterFragment, simpleName)
            .addToBackStack(simpleName)
            .commit()
    }

    private fun hideSystemBars() {
        SystemBarUtils.hideSystemBars(this)
    }

    // 设置弹窗
    private fun showSettingDialog() {
        // Closes the menus without hiding the bars. They are hidden on the next line, and a new
        // dialog replaces the previous one on each open.
        toggleMenu(false)
        settingsDialog = ReadSettingDialog(this, pageController, menuClickListener)
        hideSystemBars()
        settingsDialog?.show()
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                // Sends the battery level, or 0 when the extra is missing, to the page header.
                // Each minute tick refreshes the clock shown there.
                val level = intent.getIntExtra("level", 0)
                pageController?.updateBattery(level)
            }
            else if (intent.action == Intent.ACTION_TIME_TICK) {
                pageController?.updateTime()
            }
        }
    }

    private fun showSystemBars() {
        SystemBarUtils.showStatusBar(this)
        SystemBarUtils.showNavigationBar(this)
    }

    /**
     * Does nothing when the chapter is already bookmarked or no chapter has been shown yet. The
     * chapter id is taken before the request, so the result marks the chapter only if the reader
     * is still on that same chapter when it returns.
     */
    private fun addBookmark() {
        if(isBookmarked){
            return
        }
        MyApplication.tracker.logEvent("添加书签点击量")
        currentChapter ?: return
        pageController?.let { loader ->
            val bookmarkChapterId = loader.getChapterId()
            presenter.addBookmark(bookmarkChapterId,loader.getBookmarkPosition(),loader.topText,ViewCallback<ReadActivity,SimpleReturn> { _, resultBean ->
                Log.e(logTag, "setListener: $resultBean")
                ToastUtils.show(getString(R.string.bookmark_done))
                currentChapter?.also {
                    if (bookmarkChapterId == it.id) {
                        it.set_is_bookmark(1)
                        updateBookmarkState(it)
                    }
                }
            })
        }
    }

    /**
     * The pay panel views go on the excluded list before the walk, so updateTheme leaves their own
     * colours alone.
     */
    private fun collectTextViews() {
        excludedViewIds.add(binding.ivGuide.id)
        excludedViewIds.add(binding.tvPayChapter.id)
        excludedViewIds.add(binding.tvOpenVip.id)
        excludedViewIds.add(binding.tvBatchBuy.id)
        excludedViewIds.add(binding.tvBalance.id)
        excludedViewIds.add(binding.tvPayTip.id)
        excludedViewIds.add(binding.tvPayTitle.id)
        findTextViews(binding.layout)
    }

    // 递归收集需要随主题变色的 TextView
    private fun findTextViews(group: ViewGroup) {
        // Walks the tree depth first. An excluded ViewGroup is skipped together with all its
        // children.
        val childCount = group.childCount
        for (i in 0 until childCount) {
            val view = group[i]
            if (!excludedViewIds.contains(view.id)) {
                if (view is TextView) {
                    textViews.add(view)
                } else if (view is ViewGroup) {
                    findTextViews(view)
                }
            }
        }
    }

    private fun initAutoPagerListeners() {
        // Closing the menus first hides the auto-pager menu while isAutoPagerMode is still true.
        // Clearing the mode afterwards makes the next toggleMenu show the normal bottom menu.
        binding.tvExitAutoPager.setOnClickListener {
            closeMenus()
            isAutoPagerMode = false
            pageController?.stopAutoPage()
        }
        binding.tvTextSizePlus.setOnClickListener {
            // The auto-page speed is limited to 15..30 with a default of 20. At 30
            // "plus" does nothing; at 15 "minus" does nothing.
            if (autoPageSpeed < 30) {
                binding.tvTextSize.text = (++autoPageSpeed).toString()
                pageController?.setAutoPageSpeed(autoPageSpeed)
            }
        }
        binding.tvTextSizeMinus.setOnClickListener {
            if (autoPageSpeed > 15) {
                binding.tvTextSize.text = (--autoPageSpeed).toString()
                pageController?.setAutoPageSpeed(autoPageSpeed)
            }
        }
        // Resets the speed to 20 and shows it.
        binding.tvTextSizeDefault.setOnClickListener {
            autoPageSpeed = 20
            binding.tvTextSize.text = autoPageSpeed.toString()
            pageController?.setAutoPageSpeed(autoPageSpeed)
        }
    }

    private fun initMenuLayout() {
        // Pads the top menu below the status bar and lifts both bottom menus above the navigation
        // bar. This is the same sizing as updateBottomMargin, but taken from screen measures
        // instead of window insets.
        binding.readAblTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        val height = ScreenUtils.pxToDp(ScreenUtils.getNavigationBarHeight())
        (binding.autoPagerMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
            ScreenUtils.dpToPx(height)
        (binding.readLlBottomMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
            ScreenUtils.dpToPx(height)
    }

    val mmkv get() = KeyValueStore.mmkv

    val hostActivity get() = activity
}
