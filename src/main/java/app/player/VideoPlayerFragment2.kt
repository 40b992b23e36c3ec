/*
 * Hosts one paged video chapter: it reads its chapter from the fragment arguments, then on every
 * resume either plays the chapter in a new ExoPlayer or makes the user pay first, by automatic
 * purchase or through a non-cancelable VideoPayBottomSheet. Every teardown callback goes to
 * releasePlayer, which sets isPaused, dismisses the pay sheet and saves the playback position for
 * the next seekTo. Payment callbacks set purchased and restart only while isPaused is false. Once
 * purchased is set, startPlayback re-fetches the chapter and lets onChapterLoaded pick between the
 * pay sheet and the player.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.databinding.VideoPlayerBinding3
import app.settings.UserManager
import com.bumptech.glide.Glide
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_ui.KVideoPlayerActivity
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class VideoPlayerFragment2(
    private val videos: ArrayList<VideoChapter>,
    private val videoPickedListener: VideoPagerAdapter.OnVideoPickedListener,
    private val videoPayedListener: VideoPagerAdapter.OnVideoPayedListener,
    private val playerViewClickListener: VideoPagerAdapter.OnPlayerViewClickListener,
    private val viewPager2: ViewPager2
) : Fragment() {
    var videoId: Int? = null
    var position: Int? = null
    var videoUrl: String? = null
    var title: String? = null
    var thumb: String? = null
    var wasLoaded = false
    private var isPaused = false
    private var currentChapter: VideoChapter? = null
    private var purchased = false
    private var payDialog: VideoPayBottomSheet? = null
    private var player: ExoPlayer? = null
    private lateinit var viewBinding: VideoPlayerBinding3

    /**
     * Both implementations here set purchased and call startPlayback only while the page is not
     * paused; a payment finished off-screen is picked up by the next onResume.
     */
    interface PayCallback {
        fun onPaid()           // 付款完成，繼續播放
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a "position" key every argument field and currentChapter stay null, and
        // startPlayback then only shows the loading view and sets up the buttons; a position
        // outside videos throws here.
        arguments?.takeIf { it.containsKey("position") }?.let {
            position = it.getInt("position")
            videoUrl = it.getString("video_url")
            title = it.getString("title")
            thumb = it.getString("thumb")
            videoId = it.getInt("videoId")
            position?.let { position ->
                currentChapter = videos[position]
            }
        }

        // The thumbnail stays on screen until the player first reaches STATE_READY.
        Glide.with(viewBinding.thumbView).load(thumb).into(viewBinding.thumbView)

        // The controller hides 2000 ms after it is shown and does not show itself; taps go to
        // playerViewClickListener.
        viewBinding.playerView.controllerShowTimeoutMs = 2000
        viewBinding.playerView.controllerAutoShow = false
        viewBinding.playerView.setOnClickListener {
            playerViewClickListener.onClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = VideoPlayerBinding3.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        startPlayback()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun startPlayback() {
        isPaused = false
        // The loading view stays visible until STATE_READY, so it also covers the pay sheet and
        // auto-pay cases.
        viewBinding.loadingView.visibility = View.VISIBLE
        // Read only for the auto-pay coin check below.
        val userInfo = UserManager.getUserInfo()
        // Fragment 恢復時開始播放
        currentChapter?.let { chapter ->
            if (purchased) {
                // 付款後：重新取得章節資料再播放
                (requireActivity() as KVideoPlayerActivity).request
                    .loadChapterDetails(chapter.id) { updatedChapter ->
                        onChapterLoaded(chapter, updatedChapter)
                    }
            } else {
                if (!isPaused) {
                    // A watchable chapter plays at once; otherwise the auto-pay setting for
                    // chapter.video_id decides between buying it now and showing the pay sheet.
                    if (!chapter.isCanWatch) {
                        // 未付款，不允許播放，判斷是否需要自動付款
                        val chapterSet = MyApplication.getInstance().autoPayVideoChapterRepository.findId(chapter.video_id)
                        // The balance must be strictly greater than the price: with 10 coins and a
                        // 10-coin chapter the pay sheet is shown instead.
                        if (chapterSet.isAuto == 1 && userInfo.coins.toInt() > chapter.coins) {
                            // 自動付款
                            (requireActivity() as KVideoPlayerActivity).showProgressDialog()
                            (requireActivity() as KVideoPlayerActivity).request.purchaseSingleChapter(chapter.id) { act, sr ->
                                onSinglePurchase(act, sr)
                            }
                        } else {
                            // The sheet gets the previous and current indexes, e.g. 2 and 3 when
                            // position is 3.
                            payDialog = VideoPayBottomSheet(chapter, videoPickedListener, videoPayedListener, position?.minus(1), position, autoPlay = true,
                                object : PayCallback {
                                    override fun onPaid() {
                                        purchased = true
                                        if (!isPaused) startPlayback()
                                    }
                                }, false)
                            // Back presses and outside taps cannot dismiss it; releasePlayer
                            // dismisses it when the page goes away.
                            payDialog?.isCancelable = false
                            payDialog?.show(parentFragmentManager, null)
                        }
                    } else {
                        // 播放器初始化與監聽
                        player = ExoPlayer.Builder(requireContext()).build().apply {
                            viewBinding.playerView.player = this
                            val mediaItem = MediaItem.fromUri(videoUrl.toString())
                            setMediaItem(mediaItem)
                            // Resumes from the position saved by releasePlayer; on the first start
                            // both are 0, so playback begins at the start.
                            seekTo(windowIndex, positionMs)
                            playWhenReady = true
                            prepare()

                            addListener(object : Player.Listener {
                                override fun onPlaybackStateChanged(state: Int) {
                                    super.onPlaybackStateChanged(state)
                                    // 依播放狀態切換載入畫面與封面，播完時切到下一集
                                    when (state) {
                                        Player.STATE_BUFFERING -> {
                                            viewBinding.loadingView.visibility = View.VISIBLE
                                        }

                                        Player.STATE_READY -> {
                                            viewBinding.loadingView.visibility = View.GONE
                                            viewBinding.thumbView.visibility = View.GONE
                                        }

                                        // With 5 videos, position 3 picks index 4, while position
                                        // 4, the last one, stops without moving on.
                                        Player.STATE_ENDED -> {
                                            position?.let { position ->
                                                if (position < videos.size - 1) {
                                                    videoPickedListener.onPicked(position + 1, chapter.id)
                                                }
                                            }
                                        }
                                    }
                                }

                                // Errors only show a toast; the player and the loading view are
                                // left as they are.
                                override fun onPlayerError(error: PlaybackException) {
                                    super.onPlayerError(error)
                                    Toast.makeText(context, "播放錯誤", Toast.LENGTH_LONG)
                                        .show()
                                }
                            })
                        }
                    }
                }
            }
        }

        // 初始化 UI 控制
        viewBinding.playerView.apply {
            // Runs on every startPlayback, whichever branch was taken, so only the play/pause and
            // seek-bar controls remain.
            setShowNextButton(false)
            setShowPreviousButton(false)
            setShowRewindButton(false)
            setShowFastForwardButton(false)
        }
    }

    /**
     * Saved in releasePlayer and reused by seekTo in both player builders, so a resumed page
     * continues where it stopped.
     */
    private var windowIndex = 0
    private var positionMs = 0L

    /**
     * Called from onPause, onStop, onDestroyView and onDestroy, so one teardown runs it several
     * times; each run sets isPaused, which stops payment and chapter callbacks from starting
     * playback.
     */
    private fun releasePlayer() {
        // 先關閉付款 Dialog
        payDialog?.let {
            // Only a sheet still on screen is dismissed.
            if (it.isDialogShowing()) it.dismiss()
        }

        // 標記暫停
        isPaused = true

        // 保存播放進度
        player?.apply {
            // windowIndex is read before the teardown calls below because seekTo receives it again
            // on the next start.
            windowIndex = currentMediaItemIndex
            // Saved together with windowIndex for the seekTo on the next start.
            positionMs = currentPosition
            playWhenReady = playWhenReady
            pause()
            release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs when the chapter re-fetch from startPlayback returns. If the page paused while waiting,
     * it does nothing, and the next onResume fetches again because purchased stays true.
     */
    private fun onChapterLoaded(currentChapter: VideoChapter, updatedChapter: VideoChapter) {
        if (!isPaused) {
            // The fetched chapter decides whether the pay sheet is needed, but the sheet is given
            // the chapter the fragment already held.
            if (!updatedChapter.isCanWatch) {
                payDialog = VideoPayBottomSheet(currentChapter,
                    videoPickedListener,
                    videoPayedListener,
                    position?.minus(1),
                    position,
                    autoPlay = true,
                    object : PayCallback {
                        override fun onPaid() {
                            purchased = true
                            if (!isPaused) startPlayback()
                        }
                    },
                    false)
                payDialog?.isCancelable = false
                payDialog?.show(parentFragmentManager, null)
            } else {
                // Same setup as in startPlayback, starting from the saved windowIndex and
                // positionMs.
                player = ExoPlayer.Builder(requireContext()).build().apply {
                    viewBinding.playerView.player = this
                    val mediaItem = MediaItem.fromUri(videoUrl.toString())
                    setMediaItem(mediaItem)
                    seekTo(windowIndex, positionMs)
                    playWhenReady = true
                    prepare()

                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(state: Int) {
                            super.onPlaybackStateChanged(state)
                            // 依播放狀態切換螢幕常亮、載入畫面與封面，播完時切到下一集
                            when (state) {
                                // Only this listener reacts to STATE_IDLE; the one built in
                                // startPlayback leaves keepScreenOn unchanged.
                                Player.STATE_IDLE -> {
                                    viewBinding.playerView.keepScreenOn = false
                                }

                                Player.STATE_BUFFERING -> {
                                    viewBinding.loadingView.visibility = View.VISIBLE
                                }

                                Player.STATE_READY -> {
                                    viewBinding.loadingView.visibility = View.GONE
                                    viewBinding.thumbView.visibility = View.GONE
                                }

                                Player.STATE_ENDED -> {
                                    position?.let {
                                        if (it < videos.size - 1) {
                                            // Advances past the last index only while one remains:
                                            // position 2 of 3 videos does nothing.
                                            videoPickedListener.onPicked(it + 1, currentChapter.id)
                                        }
                                    }
                                }
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            super.onPlayerError(error)
                            Toast.makeText(context, "播放錯誤", Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
        }
    }

    /**
     * Any reply marks the chapter purchased; the restart goes through the re-fetch branch, which
     * still shows the pay sheet if the fetched chapter cannot be watched. A page paused meanwhile
     * restarts there when it resumes.
     */
    private fun onSinglePurchase(activity: KVideoPlayerActivity, sr: SimpleReturn) {
        // Clears the shared progress flag that hides the dialog shown before
        // purchaseSingleChapter.
        MyApplication.getInstance().dataViewModel.showProgressDialog.value = false
        MyApplication.pay.refresh()
        purchased = true
        // Restarting with purchased set sends startPlayback through loadChapterDetails rather than
        // the auto-pay check.
        if (!isPaused) startPlayback()
    }
}
