/*
 * Hosts the video player screen: it reads the video and starting episode from the launch intent,
 * fetches the video's details and then its episode list, and hands that list to a
 * VideoPlayerFragment once loading finishes. Loading is chained through callbacks, from
 * loadVideoDetail to onVideoDetailLoaded to onChaptersLoaded, and when there are more than 50
 * episodes on to onAllChaptersLoaded. Episodes pile up in one shared chapters list, which the
 * fragment receives by reference. While the screen is shown, a wake lock and system UI flags are
 * managed in onResume and onPause, and watch time is reported when the screen is destroyed.
 */
package com.aldator.ellatia.k_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.VideoDetailInfo
import com.tencent.mmkv.MMKV

import app.settings.UserManager
import app.databinding.VideoPlayerBinding2
import storage.KeyValueStore
import app.player.VideoPlayerFragment
import app.ellatia.request.VideoPlayerRequest

class KVideoPlayerActivity:XiaoShuoBaseActivity<VideoPlayerRequest, VideoPlayerBinding2>(R.layout.activity_video_player) {
    private var videoId = 0;
    private var chapterId = 0;
    private var isGoFromVideoShelf = false
    private var isGoFromDeepLink = false

    companion object {
        /**
         * 跳转到视频页面
         * @param videoId 视频ID
         * @param id  章节ID
         * @param title 标题
         * @param isGoFromDeepLink 是否从deeplink进来的
         *
         */
        fun start(
            context: Context?,
            videoId: Int,
            thumb: String?,
            id: Int?,
            title: String?,
            isGoFromDeepLink: Boolean = false,
            isGoFromVideoShelf: Boolean = false
        ) {
            // A null context or a zero videoId means nothing is launched, so a video id of 0 never
            // reaches initData.
            if (context != null && videoId != 0) {
                val intent = Intent(context, KVideoPlayerActivity::class.java)
                intent.putExtra("video_id", videoId)
                intent.putExtra("thumb", thumb)
                intent.putExtra("chapter_id", id)
                intent.putExtra("title", title)
                intent.putExtra("is_go_from_deeplink", isGoFromDeepLink)
                intent.putExtra("is_go_from_videoshelf", isGoFromVideoShelf)
                context.startActivity(intent)
            }
        }

        /** start under the names the deep link uses; isFeatured marks a start from a deep link. */
        fun launch(context: Context?, videoId: Int, coverUrl: String?, initialEpisodeId: Int?, videoTitle: String?, isFeatured: Boolean = false) =
            start(context, videoId, coverUrl, initialEpisodeId, videoTitle, isFeatured)
    }

    var startTime: Long = 0
    var endTime: Long = 0


    var wakeLock: PowerManager.WakeLock? = null;


    private lateinit var userInfo: UserInfo

    override fun onPrepareLayout(b: Bundle?) {
    }

    // The player's fragments take their episodes and listeners in their constructors, which the
    // system cannot give them again: none is restored, and the drama loads again from the intent.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    private val chapters = ArrayList<VideoChapter>()
    private var thumb: String = ""
    private var title: String = ""


    /**
     * The chapter to open is chosen like this: the intent's chapter_id is the default, and a
     * nonzero chapter saved for this user and video replaces it unless the screen was opened from
     * a deep link. For example, intent 12 with stored 30 opens 30, but with the deep link flag set
     * it opens 12.
     */
    override fun initData() {
        userInfo = UserManager.getUserInfo()
        videoId = intent.getIntExtra("video_id", 0)
        thumb = intent.getStringExtra("thumb").orEmpty()
        isGoFromVideoShelf = intent.getBooleanExtra("is_go_from_videoshelf", false)
        isGoFromDeepLink = intent.getBooleanExtra("is_go_from_deeplink", false)


        chapterId = intent.getIntExtra("chapter_id", 0)
        if (!isGoFromDeepLink) {
            val  chapterId = MMKV.defaultMMKV()?.getInt(UserManager.getKeyPrefix() + videoId+" chapterId", 0)
            if (chapterId != 0 && chapterId != null) {
                this@KVideoPlayerActivity.chapterId = chapterId
            }
        }
        KeyValueStore.getMmkv().decodeBool(UserManager.getKeyPrefix() + "open_all_auto_pay")
        title = intent.getStringExtra("title").orEmpty()
        // Starts the callback chain that ends with the player fragment being added.
        loadVideoDetail()
    }

    override fun initView() {
        // startTime is the base for the watch length computed in onDestroy.
        startTime = System.currentTimeMillis()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The lock is acquired in onResume and released in onPause, so the pairs stay balanced.
        // Because it is nullable, those calls do nothing until this line has run.
        wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK,
            "exoplayer:keep bright"
        )

        mBinding.backVideo.setOnClickListener(){
            onBackClick(it)
        }
    }

    override fun observeViewModel() {
        // Both LiveData sources are app-wide, and observing them with this activity as owner stops
        // updates once it is destroyed.
        MyApplication.getInstance().dataViewModel.networkError.observe(this, {
            onNetworkError(it)
        })
        MyApplication.getInstance().dataViewModel.showProgressDialog.observe(this, {
            onProgressChanged(it)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        if (UserManager.isLoggedIn()) {
            endTime = System.currentTimeMillis()
            // Integer division counts only whole minutes. For example, 150000 ms becomes 150 s and
            // then 2 minutes, so it is reported, while 59999 ms becomes 0 and nothing is sent.
            val watchLength = (endTime - startTime) / 1000 / 60
            if (watchLength >= 1) {
                // Times are sent in seconds, and chapterId is the starting chapter picked in
                // initData.
                getRequest().reportWatchLength(chapterId, videoId, watchLength, startTime / 1000, endTime / 1000
                ) { activity, sr ->
                   onRecordSaved(activity, sr)
                }
            }
        }
    }

    fun onRecordSaved(activity: KVideoPlayerActivity, sr: SimpleReturn) {

    }

    override fun onPause() {
        super.onPause()
        wakeLock?.release()
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the immersive flags are back in place after the user
        // returns to the screen.
        wakeLock?.acquire()
        //隐藏底部导航栏的方法
        hideSystemUi()
    }


    fun loadVideoDetail() {
        getRequest().loadVideoDetails(videoId)
            { activity, data ->
                onVideoDetailLoaded(activity, data)
            }
    }

    fun onVideoDetailLoaded(activity: KVideoPlayerActivity, data: VideoDetailInfo) {

        // Server values replace the thumb and title taken from the intent before the fragment is
        // built.
        thumb = data.thumb
        title = data.name
        // For a logged-in user this stores a per-user, per-video boolean that mirrors
        // is_videoshelf() == 1. For a user who is not logged in, nothing is written.
        if (data.is_videoshelf() == 1) {
            if (userInfo.isLogin()){
                KeyValueStore.getMmkv().encode(userInfo.id.toString() + "zhuiju" + videoId, true)

            }
        } else {
            if (userInfo.isLogin()){
                KeyValueStore.getMmkv().encode(userInfo.id.toString() + "zhuiju" + videoId, false)
            }
        }
        // Requests the first page with a page size of 50. onChaptersLoaded checks the total to
        // decide whether a second request is needed.
        getRequest().loadChapters(videoId,1,1,50)
            { activity, data ->
                onChaptersLoaded(activity, data)
            }
    }

    fun onChaptersLoaded(activity: KVideoPlayerActivity, data: BaseListInfo<VideoChapter>) {

        // When the total is above 50, this first page is thrown away and the whole list is
        // requested again with the total as page size. For example, a total of 80 leads to
        // loadChapters(videoId, 1, 1, 80).
        if (data.total > 50) {
            getRequest().loadChapters(videoId,1,1,data.total)
                { activity, data ->
                    onAllChaptersLoaded(activity, data)
                }
        } else {
            // With no episodes there is nothing to play, so a toast is shown and the screen closes
            // before any fragment is created.
            if (data.items.isNullOrEmpty()) {
                Toast.makeText(this, "无资源", Toast.LENGTH_LONG).show()
                finish()
                return
            }
            for (i in data.items) {
                chapters.add(i)
            }
            mBinding.loadingBar.setVisibility(View.INVISIBLE)
            // The fragment gets the same chapters list instance, the final thumb and title, and
            // the starting chapterId.
            val fragment = VideoPlayerFragment(chapters, thumb, title, videoId, chapterId)
            mBinding.backVideo.setVisibility(View.INVISIBLE)
            supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, fragment)
                commit()
            }
        }
    }

    /**
     * Handles the full-size reload in the same way as the single-page case: an empty result closes
     * the screen, otherwise every episode is added and the fragment is attached.
     */
    fun onAllChaptersLoaded(activity: KVideoPlayerActivity, data: BaseListInfo<VideoChapter>) {
        if (data.items.isNullOrEmpty()) {
            Toast.makeText(this, "无资源", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        for (i in data.items) {
            chapters.add(i)
        }
        mBinding.loadingBar.setVisibility(View.INVISIBLE)
        val fragment = VideoPlayerFragment(chapters, thumb, title, videoId, chapterId)
        mBinding.backVideo.setVisibility(View.INVISIBLE)
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            add(R.id.fragment_container_view, fragment)
            commit()
        }
    }

    fun hideSystemUi() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    open fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Only an error hides the dialog. A false value leaves the dialog as it is.
     */
    private fun onNetworkError(error:Boolean) {
        if (error) {
            hideProgressDialog()
        }
    }


    private fun onProgressChanged(show: Boolean) {
        if (show) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }



}
