/*
 * Shows a bottom sheet for one locked video chapter, with its title, its coin price, the user's
 * coin balance, and actions to buy it, open the VIP screen or switch auto-purchase on or off.
 * onCreate sets the dialog style, onCreateView inflates the binding, and onViewCreated (which
 * needs that binding) reads the stored auto-purchase flag and wires every click handler. onStart
 * sizes and expands the sheet, and onResume re-reads the balance. A successful coin purchase
 * refreshes payment state, may enable auto-purchase for the whole video, dismisses the sheet and
 * notifies the listeners. The host activity must be a KVideoPlayerActivity, because the handlers
 * cast to it.
 */
package app.player

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.VideoPayBinding
import app.settings.UserManager
import storage.KeyValueStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_entity.AutoPayVideoChapter
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.KVideoPlayerActivity
import com.aldator.ellatia.k_ui.RechargeActivityK
import com.aldator.ellatia.k_ui.VIPActivityK

/**
 * The position must be non-null whenever a purchase succeeds, because the success callback asserts
 * it with !!.
 */
class VideoPayBottomSheet(
    val video: VideoChapter,
    val videoPickedListener: app.adapter.VideoPagerAdapter.OnVideoPickedListener?,
    val videoPayedListener: app.adapter.VideoPagerAdapter.OnVideoPayedListener?,
    val prePosition: Int?,
    val position: Int?,
    val autoPlay: Boolean,
    val videoBuyListener: VideoPlayerFragment2.PayCallback?,
    val fromBottomSheet: Boolean
) :
    BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so only the later callbacks (onViewCreated, onResume) may touch
     * it.
     */
    private lateinit var videoPayBinding: VideoPayBinding
    private lateinit var userInfo: UserInfo
    // 1: auto-purchase enabled, 2: disabled
    private var payMode = 2


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as KVideoPlayerActivity
        val mmkv = KeyValueStore.mmkv()
        // The key is the user id with a suffix, so a user with id "42" reads
        // "42open_all_auto_pay"; a true value starts the sheet in auto-purchase mode 1.
        payMode = if (mmkv.decodeBool(UserManager.getUserId() + "open_all_auto_pay")) {
            1
        } else {
            2
        }
        userInfo = UserManager.userInfo
        KeyValueStore.mmkv().encode(UserManager.getUserId() + "video_auto_pay_opened", false)
        // A value of 1 labels the button for VIP and 2 for SVIP; any other value hides the VIP
        // button.
        when (video._is_vip) {
            1 -> {
                videoPayBinding.vipButton.visibility = View.VISIBLE
                videoPayBinding.vipText.text = getString(R.string.buy_vip)
            }

            2 -> {
                videoPayBinding.vipButton.visibility = View.VISIBLE
                videoPayBinding.vipText.text = getString(R.string.buy_svip)
            }

            else -> videoPayBinding.vipButton.visibility = View.GONE
        }
        videoPayBinding.titleText.text = video.title
        videoPayBinding.balanceText.text = userInfo.coins
        videoPayBinding.priceText.text = "${video.coins}${getString(R.string.tv_coins)}"
        videoPayBinding.buyButton.setOnClickListener {
            if (UserManager.isLoggedIn()) {
                // The balance is stored as text and parsed with toInt: a price of 30 against "20"
                // goes to recharge, while "30" proceeds, since only a strictly higher price is
                // rejected.
                if (video.coins > userInfo.coins.toInt()) {
                    dismiss()
                    RechargeActivityK.start(
                        context,
                        video.video_id,
                        video.id,
                        1
                    )
                } else {
                    (requireActivity() as KVideoPlayerActivity).showProgressDialog()
                    (requireActivity() as KVideoPlayerActivity).request.purchaseSingleChapter(
                        video.id
                    ) { _, sr ->
                        if (sr.status == "success") {
                            // The progress dialog is hidden through the shared view model flag,
                            // and only on a "success" status.
                            MyApplication.instance.dataViewModel.showProgressDialog.value = false
                            MyApplication.pay.refresh()
                            // payMode is 1 here either from the stored flag or from the off button
                            // tapped in this sheet; auto-purchase is then enabled for the whole
                            // video and recorded locally as 1 once the request returns.
                            if (payMode == 1) {
                                (requireActivity() as KVideoPlayerActivity).request.setAutoPurchase(
                                    video.video_id,
                                    payMode
                                ) {
                                    MyApplication.instance.autoPayVideoChapterRepository.insert(
                                        AutoPayVideoChapter(video.video_id, 1)
                                    )
                                }
                            }
                            dismiss()
                            // onPaid fires only when autoPlay is set, but onPayed fires after
                            // every successful purchase.
                            if (autoPlay) {
                                videoBuyListener?.onPaid()
                            }
                            videoPayedListener?.onPayed(position!!, fromBottomSheet)
                        }
                    }
                }
            } else {
                // A user who is not logged in is sent to the login screen while the sheet stays
                // open.
                requireActivity().startActivity(Intent(requireContext(), DengluActivity::class.java))
            }
        }
        // 开通VIP
        videoPayBinding.vipButton.setOnClickListener {
            if (UserManager.isLoggedIn()) {
                VIPActivityK.start(
                    context,
                    video.video_id,
                    video.id,
                    1,
                    video._is_vip
                )
            } else {
                requireActivity().startActivity(Intent(requireContext(), DengluActivity::class.java))
            }
        }
        // With autoPlay on and a known position, the previous item is picked, so position 5 calls
        // onPicked(4, null).
        videoPayBinding.backButton.setOnClickListener {
            dismiss()
            if (position != null) {
                if (autoPlay) {
                    videoPickedListener?.onPicked(position - 1, null)
                }
            }
        }
        // Mode 1 is sent to the server, and the local repository stores 1 for this video in the
        // request callback; the button swap happens right away, without waiting for that callback.
        videoPayBinding.autoPayOffButton.setOnClickListener { view ->
            MyApplication.tracker.logEvent("自动购买勾选量")
            payMode = 1
            (requireActivity() as KVideoPlayerActivity).request.setAutoPurchase(
                video.video_id,
                payMode
            ) {
                MyApplication.instance.autoPayVideoChapterRepository.insert(
                    AutoPayVideoChapter(video.video_id, 1)
                )
            }
            view.visibility = View.GONE
            videoPayBinding.autoPayOnButton.visibility = View.VISIBLE
        }
        // Mirrors the off button: mode 2 is sent and 0 is stored locally for this video.
        videoPayBinding.autoPayOnButton.setOnClickListener {
            payMode = 2
            (requireActivity() as KVideoPlayerActivity).request.setAutoPurchase(
                video.video_id,
                payMode
            ) {
                MyApplication.instance.autoPayVideoChapterRepository.insert(
                    AutoPayVideoChapter(video.video_id, 0)
                )
            }
            it.visibility = View.GONE
            videoPayBinding.autoPayOffButton.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.VideoListBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        videoPayBinding = VideoPayBinding.inflate(inflater, container, false)
        return videoPayBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The sheet height becomes three fifths of the physical screen height, so 2000 px gives
        // 1200 px.
        val bottomSheet = dialog?.window?.findViewById<ConstraintLayout>(R.id.videoPayLayout)
        bottomSheet?.layoutParams.let { layoutParams ->
            layoutParams?.height = Resources.getSystem().displayMetrics.heightPixels * 3 / 5
            bottomSheet?.layoutParams = layoutParams
        }
        val bottomSheetBehavior =
            BottomSheetBehavior.from(bottomSheet!!)
        // Not hideable, so dragging cannot hide the sheet; it opens expanded, and the peek height
        // is three quarters of the screen (1500 px for a 2000 px screen).
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels * 3 / 4
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // User info is read again on every resume, so the balance matches UserManager after the
        // user returns from the VIP or login screen.
        userInfo = UserManager.userInfo
        videoPayBinding.titleText.text = video.title
        videoPayBinding.balanceText.text = userInfo.coins
        videoPayBinding.priceText.text = "${video.coins}${getString(R.string.tv_coins)}"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Returns false before the dialog exists or after it is gone, true only while it is showing.
     */
    fun isDialogShowing(): Boolean = dialog?.isShowing == true
}
