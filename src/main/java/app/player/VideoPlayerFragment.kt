/*
 * Shows a video's chapters one per page in a ViewPager2, with a top bar for back, the chapter list
 * and the favorite ("zhuiju") toggle. The favorite state is kept in the key-value store under
 * "<userId>zhuiju<videoId>", and isFavorite mirrors it: the flag is re-read on resume and before
 * each bar toggle, and written after a successful add or remove. Page changes save progress and
 * report history through the host's presenter, so the host must be a KVideoPlayerActivity. Taps on
 * the player, a purchase or the bar's timers show the bar and hide it again.
 */
package app.player

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoPagerAdapter
import app.databinding.VideoPlayerBinding
import app.dialog.WatchCloseDialog
import app.settings.UserManager
import storage.KeyValueStore
import toast.ToastUtils
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.KVideoPlayerActivity
import com.tencent.mmkv.MMKV

class VideoPlayerFragment(
    private var videos:ArrayList<VideoChapter> = arrayListOf(),
    private var thumb:String="",
    private var title:String="",
    private var videoId:Int = 0,
    private var chapterId:Int = 0
) : Fragment() {
    /**
     * Assigned in onViewCreated before the pager gets it, so the payment callbacks that call
     * notifyDataSetChanged always find it set.
     */
    private lateinit var adapter: VideoPagerAdapter
    /**
     * Time in milliseconds when a chapter sheet was last shown, used for the 2000 ms gate in
     * onShowVideosClick.
     */
    private var lastClickTime = 0L
    /**
     * The sheet last shown, which the sheet's payment callback dismisses when isClose is true.
     */
    private var chapterSheet: VideoListBottomSheet? = null
    private var isFavorite = false
    /**
     * One-based number of the selected page: position 0 gives 1.
     */
    private var currentChapter = 0
    private lateinit var userInfo: UserInfo

    private lateinit var viewBinding:VideoPlayerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = VideoPlayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager2 = view.findViewById<ViewPager2>(R.id.video_player_viewpager2)

        userInfo = UserManager.userInfo
        // Key example: user id 7 and videoId 42 give "7zhuiju42"; a missing key reads as false.
        isFavorite = KeyValueStore.getMmkv().decodeBool("${userInfo.id}zhuiju$videoId", false)

        view.findViewById<TextView>(R.id.tvTitle).text = this.title

        view.findViewById<ConstraintLayout>(R.id.videoBackLayout).setOnClickListener {
            onBackClick(it)
        }

        // The bar is made visible here and hidden by the delayed call below, so on open it stays
        // up for two seconds.
        updateFavoriteView(view,isFavorite)

        Handler(Looper.getMainLooper()).postDelayed({
            hideNavigationOnStart(view)
        }, 2000)

        view.findViewById<ConstraintLayout>(R.id.showVideosLayout).setOnClickListener {
            onShowVideosClick(viewPager2, it)
        }

        // A null position is ignored; a jump has no scroll animation.
        val videoPageListener = object : VideoPagerAdapter.OnVideoPickedListener {
            override fun onPicked(position: Int?,chapter:Int?) {
                position?.let {
                    viewPager2.setCurrentItem(position,false)
                }
            }
        }

        // Marks the paid chapter as bought and rebinds every page so it can play; isClose is not
        // used in this path. It then toggles the bar just as a tap on the player does.
        val videoPayedListener = object : VideoPagerAdapter.OnVideoPayedListener {
            override fun onPayed(position: Int, isClose: Boolean) {
                var video = videos.get(position)
                video.set_is_buy(1)
                adapter.notifyDataSetChanged()

                isFavorite = KeyValueStore.getMmkv().decodeBool("${userInfo.id}zhuiju$videoId", false)

                // Toggle rule: if the bar is visible, it and the favorite button hide at once;
                // otherwise both are shown with the stored favorite state and hidden again after
                // 2000 ms.
                var isShow = view.findViewById<View>(R.id.playerNavLayout).visibility == View.VISIBLE

                if(isShow){
                    view.findViewById<ConstraintLayout>(R.id.playerNavLayout).visibility = View.INVISIBLE
                    view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.INVISIBLE
                }else{
                    updateFavoriteView(view,isFavorite)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideNavigation(view,isFavorite)
                    }, 2000)
                }
            }
        }

        // Runs on a tap on the player. It reloads the favorite flag first, so a change stored
        // elsewhere shows the next time the bar appears.
        val playerViewClickListener = object : VideoPagerAdapter.OnPlayerViewClickListener{
            override fun onClick() {
                isFavorite = KeyValueStore.getMmkv().decodeBool("${userInfo.id}zhuiju$videoId", false)
                var isShow = view.findViewById<View>(R.id.playerNavLayout).visibility == View.VISIBLE

                if(isShow){
                    view.findViewById<ConstraintLayout>(R.id.playerNavLayout).visibility = View.INVISIBLE
                    view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).visibility = View.INVISIBLE
                }else{
                    updateFavoriteView(view,isFavorite)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideNavigation(view,isFavorite)
                    }, 2000)
                }
            }
        }

        // The adapter gets the fragment, the pager and all three listeners, so page views report
        // picks, payments and taps back to this fragment.
        adapter = VideoPagerAdapter(this,videoId,title,thumb,videos,videoPageListener,videoPayedListener,playerViewClickListener,viewPager2)
        viewPager2.adapter = adapter

        // 定位到传入的剧集，找不到时为 -1
        if(chapterId!=0){
            var currentChapterItem = -1
            for((index,i) in videos.withIndex()){
                if(i.id==chapterId){
                    currentChapterItem = index
                    break
                }
            }
            // When no chapter matches, -1 is passed to the pager as is.
            viewPager2.setCurrentItem(currentChapterItem,false)
            // The label is the num string, then the one-based page, then the ji string: a match at
            // index 2 gives "…3…". When chapterId is 0, the pager stays at page 0 and this label
            // is not set here.
            view.findViewById<TextView>(R.id.tv_num2).text = getString(R.string.num)+"${viewPager2.currentItem+1}"+ getString(R.string.ji)
        }

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                view.findViewById<TextView>(R.id.tv_num2).text = getString(R.string.num)+"${position+1}"+ getString(R.string.ji)
                // Progress is stored per user and video under "<userId><videoId>chapterNum".
                currentChapter = position + 1
                KeyValueStore.getMmkv().encode("${userInfo.id}${videoId}chapterNum",currentChapter)
                // sysId defaults to 0 when it was never stored, and is sent as a string.
                val sysId = KeyValueStore.getMmkv().decodeInt("sysId",0)
                // The host must be a KVideoPlayerActivity, or this cast throws. The same
                // precondition holds for every cast of the host in this class.
                val request = (requireActivity() as KVideoPlayerActivity).presenter
                request.reportViewHistory("$sysId", videos[position].id)
                // The last-read keys are written only for logged-in users. The per-video chapter
                // key below is written in every case.
                if(userInfo.isLogin){
                    KeyValueStore.getMmkv().encode("${userInfo.id}last_read_book",false)
                    KeyValueStore.getMmkv().encode("${userInfo.id}last_read_id",videos[position].video_id)
                    KeyValueStore.getMmkv().encode("${userInfo.id}last_read_chapter_id",videos[position].id)
                }

                // This writes through the default MMKV instance directly, and the key has a space
                // before "chapterId". If defaultMMKV() returns null, nothing is saved.
                MMKV.defaultMMKV()?.encode("${userInfo.id}${videos[position].video_id} chapterId",videos[position].id)
                viewPager2.isUserInputEnabled = false // 滑动一下之后，禁止滑动
                Handler(Looper.getMainLooper()).postDelayed({
                    viewPager2.isUserInputEnabled = true // 一秒后恢复滑动
                }, 1000)
            }
        })

        view.findViewById<ConstraintLayout>(R.id.layout_zhuiju).setOnClickListener {
            onFavoriteClick(it)
        }
    }

    /**
     * A user who has not yet favorited is offered the exit dialog; otherwise the screen closes at
     * once.
     */
    private fun onBackClick(view: View) {
        if (!isFavorite) {
            showExitDialog()
        } else {
            requireActivity().finish()
        }
    }

    private fun showExitDialog() {
        WatchCloseDialog.create(context) { type -> onExitChoice(type) }
    }

    /**
     * "0" closes the screen. "1" adds the video, with this chapterId, to the collection, or opens
     * the login screen when logged out. Any other value does nothing.
     */
    private fun onExitChoice(type: String) {
        if (type == "0") {
            requireActivity().finish()
        } else if (type == "1") {
            if (UserManager.isLogin()) {
                val request = (requireActivity() as KVideoPlayerActivity).presenter
                request.addToCollection(videoId, chapterId) { activity, result ->
                    onAddBookshelfResult(activity, result)
                }
            } else {
                requireActivity().startActivity(Intent(requireActivity(), DengluActivity::class.java))
            }
        }
    }

    /**
     * Only success is handled: the flag is stored, a toast is shown and the screen closes. On
     * failure the screen stays open with no message.
     */
    private fun onAddBookshelfResult(activity: KVideoPlayerActivity, result: SimpleReturn) {
        if (result.status == "success") {
            KeyValueStore.getMmkv().encode("${userInfo.id}zhuiju$videoId",true)
            ToastUtils.show(getString(R.string.add_bookshelf_s))
            requireActivity().finish()
        }
    }

    /**
     * The progress dialog is shown before the request. Each of the two result handlers below
     * clears it on both success and failure.
     */
    private fun onFavoriteClick(view: View) {
        if (!UserManager.isLogin()) {
            startActivity(Intent(requireActivity(), DengluActivity::class.java))
            return
        }
        MyApplication.instance.dataViewModel.showProgressDialog.value = true
        if (isFavorite) {
            val request = (requireActivity() as KVideoPlayerActivity).presenter
            request.removeFromCollection(videoId.toString()) { result -> onCancelFavoriteResult(result) }
        } else {
            val request = (requireActivity() as KVideoPlayerActivity).presenter
            request.addToCollection(videoId) { activity, result ->
                onAddFavoriteResult(activity, result)
            }
        }
    }

    /**
     * The dialog is cleared before the status check. On failure the early return leaves the icon,
     * the stored flag and isFavorite unchanged.
     */
    private fun onCancelFavoriteResult(result: SimpleReturn) {
        MyApplication.instance.dataViewModel.showProgressDialog.value = false
        if (result.status != "success") return
        viewBinding.tvZhuiju.text = getString(R.string.zhuiju)
        viewBinding.ivZhuiju.setImageResource(R.drawable.icon_zhuiju_unsel)

        KeyValueStore.getMmkv().encode("${userInfo.id}zhuiju$videoId",false)
        isFavorite = false
        Toast.makeText(requireContext(), "取消追劇", Toast.LENGTH_LONG).show()
    }

    /**
     * On failure the button is reset to its unfavorited look, and isFavorite and the stored flag
     * are left as they were.
     */
    private fun onAddFavoriteResult(activity: KVideoPlayerActivity, result: SimpleReturn) {
        if (result.status == "success") {
            MyApplication.instance.dataViewModel.showProgressDialog.value = false
            Toast.makeText(requireContext(), "追劇成功", Toast.LENGTH_LONG).show()
            KeyValueStore.getMmkv().encode("${userInfo.id}zhuiju$videoId",true)
            isFavorite = true
            viewBinding.ivZhuiju.setImageResource(R.drawable.icon_zhuiju_sel)
            viewBinding.tvZhuiju.text = getString(R.string.zhuiju_true)
        } else {
            MyApplication.instance.dataViewModel.showProgressDialog.value = false
            viewBinding.ivZhuiju.setImageResource(R.drawable.icon_zhuiju_unsel)
            viewBinding.tvZhuiju.text = getString(R.string.zhuiju)
            Toast.makeText(requireContext(), "追劇失敗" + result.desc, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * This always makes the bar and the favorite button visible, then picks the icon and text. The
     * caller owns hiding them again.
     */
    private fun updateFavoriteView(view: View,isFavorite:Boolean){
        viewBinding.playerNavLayout.visibility = View.VISIBLE
        viewBinding.layoutZhuiju.visibility = View.VISIBLE
        if(isFavorite){
            viewBinding.ivZhuiju.setImageResource(R.drawable.icon_zhuiju_sel)
            viewBinding.tvZhuiju.text = getString(R.string.zhuiju_true)
        }else{
            viewBinding.ivZhuiju.setImageResource(R.drawable.icon_zhuiju_unsel)
            viewBinding.tvZhuiju.text = getString(R.string.zhuiju)
        }
    }

    private fun hideNavigationOnStart(view: View) {
        hideNavigation(view, isFavorite)
    }
    /**
     * Both views are made INVISIBLE rather than GONE, so the layout keeps their space.
     */
    private fun hideNavigation(view:View,isFav:Boolean){
        view.findViewById<ConstraintLayout>(R.id.playerNavLayout)!!.visibility = View.INVISIBLE
        view.findViewById<ConstraintLayout>(R.id.layout_zhuiju)!!.visibility = View.INVISIBLE
    }

    private fun onShowVideosClick(pager:ViewPager2,view: View){
        // A new sheet is built on every tap, before the repeat-tap check runs; chapterSheet keeps
        // the one shown.
        val sheet = VideoListBottomSheet(
            parentFragmentManager,
            videoId,
            title,
            thumb,
            videos,
            null,
            object : VideoPagerAdapter.OnVideoPickedListener {
                override fun onPicked(position: Int?,chapter:Int?) {
                    position?.let {
                        pager.setCurrentItem(position,false)
                    }
                }
            },
            object : VideoPagerAdapter.OnVideoPayedListener {
                // With isClose true, the shown sheet is dismissed and the pager jumps to the paid
                // chapter; otherwise only the bought state is refreshed.
                override fun onPayed(position: Int, isClose:Boolean) {
                    var video = videos.get(position)
                    video.set_is_buy(1)
                    adapter.notifyDataSetChanged()

                    if(isClose){
                        chapterSheet?.dismiss()
                        pager.setCurrentItem(position,false)
                    }
                }
            })
        // 防止重复点击
        if (!sheet.isAdded && System.currentTimeMillis() - lastClickTime > 2000) {
            lastClickTime = System.currentTimeMillis()
            chapterSheet = sheet
            sheet.show(parentFragmentManager,null)
        }
    }

    /**
     * The user and the flag are reloaded so that a login or a favorite change made while away
     * takes effect. The icon is redrawn only on the next call to updateFavoriteView.
     */
    override fun onResume() {
        super.onResume()

        userInfo = UserManager.userInfo
        isFavorite = KeyValueStore.getMmkv().decodeBool("${userInfo.id}zhuiju$videoId", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
