/*
 * Shows the account page and its entry points. On every resume it reconciles the Firebase sign-in
 * with the session stored in UserManager. It then does one of three things: binds the stored user
 * and refreshes it from the server; looks the user up by Firebase uid when only Firebase is signed
 * in; or draws the signed-out header. Server results are saved through UserManager before
 * bindUserInfo redraws the name, avatar, VIP line and balance. Click handlers mostly open
 * activities, gating some on the Firebase user and others on UserManager's login state, which can
 * disagree until a resume reconciles them.
 */
package com.aldator.ellatia.k_fragment.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingFragment
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.aldator.ellatia.AuthorWebActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.MsgInfo
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.JinBiMingXiActivity
import com.aldator.ellatia.k_ui.KBookActivity
import com.aldator.ellatia.k_ui.KSettingActivity
import com.aldator.ellatia.k_ui.KUserInfoActivity
import com.aldator.ellatia.k_ui.RechargeActivityK
import com.aldator.ellatia.k_ui.VIPActivityK
import com.aldator.ellatia.k_ui.VipOpenRecordActivity
import com.aldator.ellatia.k_ui.WelfareActivity
import com.aldator.ellatia.k_ui.autopay.AutoPayActivity
import com.aldator.ellatia.k_ui.fankui.FanKuiActivity
import com.aldator.ellatia.k_ui.pinglun.MyCommentActivity
import app.settings.UserManager
import app.book.ImageLoader
import app.book.setOnSafeClick
import app.databinding.MineFragmentBinding
import app.ellatia.request.AccountRequest
import storage.KeyValueStore
import toast.ToastUtils
import app.device.DeviceUtils

class MineFragment : BindingFragment<AccountRequest<MineFragment>, MineFragmentBinding>() {

    /**
     * Empty until initView fills it with the ANDROID_ID; it is only sent by the Firebase-only
     * lookup in refreshUserInfo.
     */
    private var deviceId: String = ""

    override fun getLayoutId() = R.layout.fragment_mine

    /**
     * Called by the base class to wire every clickable row; each handler below receives the
     * clicked view.
     */
    override fun bindListeners() {
        binding.userImage.setOnClickListener(::onSettingsClick)
        binding.toAccountDetail.setOnClickListener(::onCoinDetailClick)
        binding.toVipRecord.setOnClickListener(::onVipRecordClick)
        binding.toQianDao.setOnClickListener(::onWelfareClick)
        binding.loginText.setOnClickListener(::onNameClick)
        binding.mineSetting.setOnClickListener(::onSettingsEntryClick)
        binding.mineAccountBack.setOnClickListener(::onRechargeClick)
        binding.mineAccountVip.setOnClickListener(::onVipClick)
        binding.mineUserEdit.setOnClickListener(::onUserInfoClick)
        binding.toAutoBuy.setOnClickListener(::onAutoPayClick)
        binding.toDownload.setOnClickListener(::onDownloadsClick)
        binding.llHelpAndFeedback.setOnClickListener(::onFanKuiClick)
        binding.customer.setOnClickListener(::onEmailClick)
        // Unlike onAutoPayClick, this does nothing at all without a Firebase user, rather than
        // opening login.
        binding.myComment.setOnSafeClick {
            if (isLoggedIn()) {
                activity?.let { act -> act.startActivity(Intent(act, MyCommentActivity::class.java)) }
            }
        }
        binding.fmMsgLayout.setOnClickListener(::onFeedbackClick)
    }

    /**
     * 打开带用户参数的网页
     */
    fun openWebPage(title: String, url: String) {
        // The user id is appended directly after url, so url is expected to end with a query key
        // that takes it; the token, OS and language parameters follow.
        AuthorWebActivity.start(
            activity, title,
            "https://www.mediasite.example" + url + UserManager.getUserId() + "&token=" + UserManager.token + "&os_type=android&lang_type=" + MyApplication.instance.activityResources.getString(R.string.lang_type)
        )
    }

    private fun navigateToLogin() {
        // Logs the tap before opening the login screen, so every path through here is counted.
        MyApplication.tracker.logEvent("登录/注册按钮点击量")
        activity?.let { startActivity(Intent(it, DengluActivity::class.java)) }
    }

    /**
     * Runs on every resume so that returning from login, settings or purchase screens redraws the
     * header and the unread-message dot.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        presenter.loadReplyCounter { _, data ->
            onUnreadMsgLoaded(data)
        }
    }

    /**
     * 加载各种信息
     */
    private fun refreshUserInfo() {
        // A stored UserManager session without a Firebase user is cleared here, before getUserInfo
        // below, so the stale session is not drawn as logged in.
        if (Firebase.auth.currentUser == null) {
            if (UserManager.isLoggedIn()) {
                // 已经登录过了，清除状态
                UserManager.clear()
            }
        }
        val userInfo: UserInfo = UserManager.getUserInfo()
        // Three branches: a local session, a Firebase user only, or neither.
        if (userInfo.isLogin()) {
            // 已经登录了
            bindUserInfo(userInfo)
            // 刷新一下个人信息
            presenter.loadAccountInfo { _, data ->
                onUserLoggedIn(userInfo, data)
            }
        } else {
            // Defaults to 0 until onUserInfoSynced stores a sys_id from the server.
            val sysId = KeyValueStore.mmkv.decodeInt("sysId", 0)
            val currentUser = Firebase.auth.currentUser
            if (currentUser != null) {
                // The Firebase user exists but there is no local session, so the account is
                // fetched by device id, sysId and Firebase uid, then saved and bound.
                presenter.loadExternalAccess(deviceId, sysId.toString(), currentUser.uid) { _, data ->
                    onUserInfoSynced(data)
                }
            } else {
                // 设置顶部账号信息
                binding.loginText2.setText(R.string.mine_login_text2)
                binding.loginText.text = getString(R.string.login_regist)
                binding.balance.text = getString(R.string.balance, "0")
                ImageLoader.loadResource(binding.userImage, R.mipmap.icon_no_login)

                // 过期时间设置
                binding.vipTime.text = getString(R.string.xianshi_buy)
                binding.vipTime.setTextColor(resources.getColor(R.color.gray_9f9f9f))
                binding.vipIcon.visibility = View.GONE
                binding.mineUserEdit.visibility = View.GONE
                binding.mineAccountText.visibility = View.GONE
                binding.myComment.visibility = View.GONE
            }
        }
    }

    /**
     * Publishes the user to the shared view model, then fills every logged-in field, so it can be
     * called both with cached data and with fresh server data.
     */
    private fun bindUserInfo(userInfo: UserInfo) {
        MyApplication.instance.dataViewModel.userInfo.value = userInfo
        binding.myComment.visibility = View.VISIBLE
        binding.loginText.text = userInfo.user_name
        // An empty avatar leaves whatever image the view already shows.
        if (!userInfo.avatar.isNullOrEmpty()) ImageLoader.loadCircleUrl(binding.userImage, userInfo.avatar)
        binding.mineAccountText.visibility = View.VISIBLE
        binding.loginText2.text = "ID:" + userInfo.id
        // The isVip test comes first, so a user for whom both isVip and isSVip hold gets the VIP
        // badge, not the SVIP one.
        if (userInfo.isVip()) {
            binding.vipIcon.visibility = View.VISIBLE
            binding.vipIcon.setImageResource(R.drawable.member_bs_vip)
            if (userInfo.svip_expires_time != 0L) {
                if (userInfo.vip_expires_time > userInfo.svip_expires_time) binding.vipTime.text = userInfo.sVipTime
                else binding.vipTime.text = userInfo.vipTime
            } else {
                binding.vipTime.text = userInfo.vipTime
            }
            binding.vipTime.setTextColor(resources.getColor(R.color.red_ed1818))
        } else if (userInfo.isSVip()) {
            binding.vipIcon.visibility = View.VISIBLE
            binding.vipIcon.setImageResource(R.drawable.member_bs_svip)
            if (userInfo.vip_expires_time != 0L) {
                if (userInfo.vip_expires_time > userInfo.svip_expires_time) binding.vipTime.text = userInfo.sVipTime
                else binding.vipTime.text = userInfo.vipTime
            } else {
                binding.vipTime.text = userInfo.sVipTime
            }
            binding.vipTime.setTextColor(resources.getColor(R.color.red_ed1818))
        } else {
            // Neither membership: the gray purchase prompt and no badge, the same as the
            // signed-out state.
            binding.vipTime.text = getString(R.string.xianshi_buy)
            binding.vipTime.setTextColor(resources.getColor(R.color.gray_9f9f9f))
            binding.vipIcon.visibility = View.GONE
        }

        binding.mineUserEdit.visibility = View.VISIBLE
        // Coins are formatted into the balance string resource.
        binding.balance.text = getString(R.string.balance, userInfo.coins)
    }

    override fun initView() {
        binding.mineTopBar.itemTopTitle.setText(getString(R.string.mine))
        binding.mineTopBar.itemTopTitle.setTextColor(Color.WHITE)
        // Read once per view creation and kept in deviceId.
        deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        // Shown as "versionName(versionCode)".
        binding.tvVersion.text = "${DeviceUtils.getVersionName(MyApplication.instance)}(${DeviceUtils.getVersionCode(MyApplication.instance)})"
    }

    /**
     * Banners load once per view creation, not on every resume.
     */
    override fun initData() {
        // 设置轮播图
        presenter.loadLocationBanners { _, data ->
            onBannerLoaded(data)
        }
    }

    // region Methods Declaration
    fun onRechargeClick(view: View) {
        MyApplication.tracker.logEvent("账户点击量")
        // Keys are prefixed with the user id, so each account has its own last-read record. The
        // flag defaults to true and the ids to 0 when nothing was stored.
        val lastReadBook = KeyValueStore.mmkv.decodeBool(UserManager.getUserId() + "last_read_book", true)
        val bookId = KeyValueStore.mmkv.decodeInt(UserManager.getUserId() + "last_read_id", 0)
        val chapterId = KeyValueStore.mmkv.decodeInt(UserManager.getUserId() + "last_read_chapter_id", 0)
        // Flag false sends mode 1 and flag true sends mode 0; with no stored data the call is book
        // 0, chapter 0, mode 0.
        if (!lastReadBook){
            RechargeActivityK.start(activity, bookId, chapterId, 1)
        } else{
            RechargeActivityK.start(activity, bookId, chapterId, 0)
        }
    }

    /**
     * Same last-read lookup and mode rule as onRechargeClick, leading to the VIP screen instead.
     */
    fun onVipClick(view: View) {
        MyApplication.tracker.logEvent("vip点击量")
        val lastReadBook = KeyValueStore.mmkv.decodeBool(UserManager.getUserId() + "last_read_book", true)
        val bookId = KeyValueStore.mmkv.decodeInt(UserManager.getUserId() + "last_read_id", 0)
        val chapterId = KeyValueStore.mmkv.decodeInt(UserManager.getUserId() + "last_read_chapter_id", 0)
        if (!lastReadBook){
            VIPActivityK.start(activity, bookId, chapterId, 1)
        } else{
            VIPActivityK.start(activity, bookId, chapterId, 0)
        }
    }

    /**
     * Opens the profile screen with no login check; the edit row it serves is only visible while
     * logged in.
     */
    fun onUserInfoClick(view: View) {
        activity?.let { startActivity(Intent(it, KUserInfoActivity::class.java)) }
    }

    fun onAutoPayClick(view: View) {
        // Gated on the Firebase user, not on UserManager.
        if (!isLoggedIn()) {
            navigateToLogin()
            return
        }
        activity?.let { startActivity(Intent(it, AutoPayActivity::class.java)) }
    }

    fun onFanKuiClick(view: View) {
        if (!isLoggedIn()) {
            navigateToLogin()
            return
        }
        activity?.let { startActivity(Intent(it, FanKuiActivity::class.java)) }
    }

    fun onEmailClick(view: View) {
        // Asks the server for the support address first, so the mail app opens only after that
        // response arrives.
        presenter.loadMailInfo { _, data ->
            try {
                val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:${data.email}"))
                startActivity(intent)
            } catch (e: Exception) {
                // startActivity throws when no app handles ACTION_SENDTO mailto links; the user
                // then gets a toast instead of a crash.
                ToastUtils.show(getString(R.string.tip_no_email_app))
            }
        }
    }

    fun onFeedbackClick(view: View) {
        MyApplication.tracker.logEvent("消息")
        // This URL takes its id from getUserInfo().id, while openWebPage uses getUserId().
        AuthorWebActivity.start(
            activity, getString(R.string.message_center),
            "https://www.mediasite.example" + "?s=App.Feedback_Collect.Submissions&user_id=" + UserManager.getUserInfo().id + "&os_type=android&lang_type=" + MyApplication.instance.activityResources.getString(R.string.lang_type)
        )
    }

    fun onSettingsClick(view: View) {
        // Gated on UserManager's login state, unlike the Firebase checks elsewhere in this class.
        if (!UserManager.isLoggedIn()) {
            navigateToLogin()
        } else {
            activity?.let { startActivity(Intent(it, KSettingActivity::class.java)) }
        }
    }
    // endregion

    // region Listeners Methods Declaration
    private fun onBannerLoaded(data: BaseListInfo<HomeBannerInfo>) {
        val items = data.items
        // A null or empty list leaves the banner without an image or a click action.
        if (!items.isNullOrEmpty()) {
            // Only the first banner is used.
            val bannerInfo: HomeBannerInfo = items[0]
            ImageLoader.loadThumb(binding.mineBanner, bannerInfo.thumb)
            // The listener captures this first banner, so a tap follows its jump target.
            binding.mineBanner.setOnClickListener { view: View -> bannerInfo.jump(view.context) }
        }
    }

    private fun onCoinDetailClick(view: View) {
        activity?.let {
            // Without a UserManager login this opens DengluActivity directly, skipping the
            // tracking event in navigateToLogin.
            if (UserManager.isLoggedIn()) startActivity(Intent(it, JinBiMingXiActivity::class.java))
            else startActivity(Intent(it, DengluActivity::class.java))
        }
    }

    private fun onVipRecordClick(view: View) {
        activity?.let {
            if (UserManager.isLoggedIn()) startActivity(Intent(it, VipOpenRecordActivity::class.java))
            else startActivity(Intent(it, DengluActivity::class.java))
        }
    }

    private fun onWelfareClick(view: View) {
        activity?.let { startActivity(Intent(it, WelfareActivity::class.java)) }
    }

    private fun onDownloadsClick(view: View) {
        activity?.let { startActivity(Intent(it, KBookActivity::class.java)) }
    }

    private fun onUnreadMsgLoaded(data: MsgInfo) {
        // Only a count of exactly 0 hides the dot; any other value shows it.
        if (data.num == 0) {
            binding.fmMsgDot.visibility = View.GONE
        } else {
            binding.fmMsgDot.visibility = View.VISIBLE
        }
    }

    private fun onNameClick(view: View) {
        // Once logged in, tapping the name leads to the same settings screen as the avatar.
        if (!UserManager.isLoggedIn()) navigateToLogin()
        else activity?.let { startActivity(Intent(it, KSettingActivity::class.java)) }
    }

    private fun onSettingsEntryClick(view: View) {
        // Opens settings with no login check, unlike onSettingsClick.
        activity?.let { startActivity(Intent(it, KSettingActivity::class.java)) }
    }

    private fun onUserLoggedIn(userInfo: UserInfo, data: UserInfo) {
        // The refreshed server data is saved through UserManager, and the view is bound from it.
        UserManager.saveUserInfo(data)
        bindUserInfo(data)
    }

    private fun onUserInfoSynced(data: UserInfo) {
        // Storing sys_id lets later Firebase-only lookups send it instead of 0.
        KeyValueStore.mmkv.encode("sysId", data.sys_id)
        UserManager.saveUserInfo(data)
        bindUserInfo(data)
    }

    private fun isLoggedIn(): Boolean {
        // True only when Firebase has a current user, whatever UserManager holds.
        return Firebase.auth.currentUser != null
    }
    // endregion
}
