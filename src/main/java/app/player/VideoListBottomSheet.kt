/*
 * Shows a video's chapter list in a bottom sheet that opens expanded, plus a button that adds the
 * video to a collection. Chapters are requested through the host KVideoPlayerActivity's presenter
 * in onViewCreated. Once loaded, they go to a VideoPagerAdapter on a ViewPager2, and a
 * TabLayoutMediator labels the tabs in 30-item ranges. The button's state is remembered per user
 * and video in the store returned by KeyValueStore.mmkv(). The host must be a
 * KVideoPlayerActivity, since every request casts requireActivity() to it.
 */
package app.player

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter.OnVideoPayedListener
import app.adapter.VideoPagerAdapter.OnVideoPickedListener
import app.settings.UserManager
import storage.KeyValueStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.KVideoPlayerActivity

/**
 * Constructor arguments are held directly in fields; a null videoId means neither the chapter load
 * nor the collection request is made.
 */
class VideoListBottomSheet(
    private val fragmentManager: FragmentManager,
    private val videoId: Int?,
    private val title: String?,
    private val thumb:String?,
    private val videos: ArrayList<VideoChapter>,
    private val prePosition: Int?,
    private val videoPickedListener:OnVideoPickedListener?,
    private val videoPayedListener:OnVideoPayedListener
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onViewCreated and used to build the per-user store key, so it must not be read
     * before the view exists.
     */
    lateinit var userInfo: UserInfo
    /**
     * Filled in place by the load callbacks; the same list goes to the adapter, and its size
     * drives the header count and the last tab's upper bound.
     */
    private var chapters = ArrayList<VideoChapter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_bottom_sheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        val layout = dialog?.window?.findViewById<ConstraintLayout>(R.id.videosLayout)
        val params = layout?.layoutParams
        // Uses full-screen height with integer math; for example, 2400 px gives 2400*3/5 = 1440
        // px.
        params?.height = Resources.getSystem().displayMetrics.heightPixels * 3 / 5
        layout?.layoutParams = params
        // layout is forced non-null here, so the dialog window must contain R.id.videosLayout when
        // onStart runs.
        BottomSheetBehavior.from(layout!!).apply {
            isHideable = false //是否允许下滑关闭
            peekHeight = Resources.getSystem().displayMetrics.heightPixels * 3 / 4// 折叠高度为屏幕高度的3/4

            // Opens the sheet expanded rather than at peek height.
            this.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until a load callback hides it; when videoId is null, no
        // request is made.
        view.findViewById<ProgressBar>(R.id.videoListPb).visibility = View.VISIBLE
        userInfo = UserManager.getUserInfo()

        // The first request asks for 50 items. If the reported total is larger, for example 120, a
        // second request passes 120 in that argument, so the whole list arrives before any UI is
        // built. The isAdded checks skip UI work if the sheet was detached while waiting.
        if (videoId != null) {
            (requireActivity() as KVideoPlayerActivity).presenter.loadChapters(videoId, 1,1,50) { _, it ->
                if (isAdded) {
                    // 超过50集时重新请求全部剧集
                    if (it.total > 50) {
                        (requireActivity() as KVideoPlayerActivity).presenter.loadChapters(videoId, 1,1,it.total) { _, it ->
                            for (i in it.items) {
                                // Items are appended before the isAdded check, so chapters is
                                // filled even when the view setup below is skipped.
                                chapters.add(i)
                            }
                            if (isAdded) {
                                view.findViewById<ProgressBar>(R.id.videoListPb).visibility = View.INVISIBLE
                                view.findViewById<TextView>(R.id.videoUpdateState).text =
                                    title + " | " + "${getString(R.string.video_updated)}${chapters.size}${getString(R.string.ji)}"
                                val viewPager2 : ViewPager2 = view.findViewById<ViewPager2>(R.id.videoListViewPager)
                                val tabLayout: TabLayout = view.findViewById<TabLayout>(R.id.videoListTabLayout)
                                viewPager2.adapter = VideoPagerAdapter(
                                    this,
                                    videoId,
                                    thumb,
                                    chapters,
                                    fragmentManager,this,
                                    prePosition,
                                    videoPickedListener,
                                    videoPayedListener
                                )
                                // 每个标签页30集
                                TabLayoutMediator(tabLayout, viewPager2) { ta, pos ->
                                    if (pos*30 + 30 < chapters.size) {
                                        // For 75 chapters: pos 0 gives 30 < 75, so the tab reads
                                        // 1-30; pos 1 gives 60 < 75, so it reads 31-60; pos 2
                                        // gives 90, which is not below 75, so it reads 61-75.
                                        ta.text = "${pos*30 + 1}-${pos*30 + 30}"
                                    } else {
                                        ta.text = "${pos*30 + 1}-${chapters.size}"
                                    }
                                }.attach()

                            }
                        }

                    } else {
                        // A total of 50 or fewer means the first response already holds every
                        // item, so the same UI setup runs directly.
                        for (i in it.items) {
                            chapters.add(i)
                        }

                        if (isAdded) {
                            view.findViewById<ProgressBar>(R.id.videoListPb).visibility = View.INVISIBLE
                            view.findViewById<TextView>(R.id.videoUpdateState).text =
                                title + " | " + "${getString(R.string.video_updated)}${chapters.size}${getString(R.string.ji)}"
                            val viewPager2: ViewPager2 = view.findViewById<ViewPager2>(R.id.videoListViewPager)
                            val tabLayout: TabLayout = view.findViewById<TabLayout>(R.id.videoListTabLayout)
                            viewPager2.adapter = VideoPagerAdapter(
                                this,
                                videoId,
                                thumb,
                                chapters,
                                fragmentManager,
                                this,
                                prePosition,
                                videoPickedListener,
                                videoPayedListener
                            )
                            // 每个标签页30集
                            TabLayoutMediator(tabLayout, viewPager2) { ta, pos ->
                                if (pos*30 + 30 < chapters.size) {
                                    // With exactly 30 chapters, pos 0 gives 30 < 30 as false, so
                                    // the else branch labels it 1-30 from the list size.
                                    ta.text = "${pos*30 + 1}-${pos*30 + 30}"
                                } else {
                                    ta.text = "${pos*30 + 1}-${chapters.size}"
                                }
                            }.attach()
                        }
                    }
                }
            }
        }

        val kv = KeyValueStore.mmkv()

        // For user 7 and video 42 the key is 7zhuiju42. If it is stored as true, the button starts
        // hidden, though its click listener is still attached below.
        if (kv.decodeBool("${userInfo.id}zhuiju${videoId}",false)) {
            view.findViewById<ConstraintLayout>(R.id.btnZhuiJu).visibility = View.INVISIBLE
        }
        view.findViewById<ConstraintLayout>(R.id.btnZhuiJu).setOnClickListener { clicked ->
            if (UserManager.isLoggedIn()) {
                if (videoId != null) {
                    // Raises the app-wide progress indicator through the shared view model; the
                    // callback lowers it again and ignores both of its arguments.
                    MyApplication.instance.dataViewModel.showProgressDialog.value = true
                    (requireActivity() as KVideoPlayerActivity).presenter.addToCollection(videoId) { _, _ ->
                        MyApplication.instance.dataViewModel.showProgressDialog.value = false
                        // The sheet may be closed by now: the toast takes the button's context.
                        Toast.makeText(clicked.context,"追剧成功", Toast.LENGTH_LONG).show()
                        val kv = KeyValueStore.mmkv()
                        // Persisting the flag makes the button start hidden the next time this
                        // user opens the sheet for this video.
                        kv.encode("${userInfo.id}zhuiju${videoId}",true)
                        clicked.visibility = View.INVISIBLE
                    }
                }
            } else {
                // Without a login, DengluActivity is opened instead of sending the request, and
                // the stored flag stays unchanged.
                val intent = Intent(requireActivity(),DengluActivity::class.java)
                startActivity(intent)
            }
        }
    }

    fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.VideoListBottomSheetDialog)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
