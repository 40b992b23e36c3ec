/*
 * Settings screen that shows or hides its account rows depending on whether the stored user has an
 * id, and wires each row to an action. Sign-out and account deletion both hide those rows, sign
 * out of Firebase, reset the shared user info in the application's view model and UserManager, and
 * flag the bookshelf for refresh. The cache size label is reloaded on each resume; clearing runs
 * in a coroutine and posts its UI update back to the main thread. Choosing a language saves it and
 * restarts the app from LaunchActivity. Views looked up by id are memoized in a map.
 */
package com.aldator.ellatia.k_ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.WebActivity
import com.aldator.ellatia.k_entity.TextItem
import com.aldator.ellatia.k_entity.TextItemClickListener
import com.aldator.ellatia.k_ui.launch.LaunchActivity
import app.settings.UserManager
import app.databinding.ActivitySettingBinding
import app.book.LanguageManager
import app.book.CacheSizeUtils
import app.dialog.RemoveAccountDialog
import app.dialog.TextListDialog
import app.ellatia.request.UserProfileRequest
import app.dialog.ConfirmListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toast.ToastUtils.show

class KSettingActivity : XiaoShuoBaseActivity<UserProfileRequest<KSettingActivity>, ActivitySettingBinding>(R.layout.activity_setting) {
    override fun updateLoginViews() {
        // An empty id counts as logged out, so every account-related row and divider is hidden;
        // otherwise all five are shown.
        if (UserManager.getUserInfo().id.isEmpty()) {
            binding.viewUserinfo.visibility = View.GONE
            binding.userInfo.visibility = View.GONE //个人信息
            binding.accountSafe.visibility = View.GONE //账号信息
            binding.llLoginOut.visibility = View.GONE
            binding.viewAccountSafe.visibility = View.GONE
        } else {
            binding.viewUserinfo.visibility = View.VISIBLE
            binding.userInfo.visibility = View.VISIBLE //个人信息
            binding.accountSafe.visibility = View.VISIBLE //账号信息
            binding.llLoginOut.visibility = View.VISIBLE
            binding.viewAccountSafe.visibility = View.VISIBLE
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {

    }

    override fun bindListeners() {
        binding.signOut.setOnClickListener { onLogoutClick(it) }
        binding.delAccount.setOnClickListener { onDeleteAccountClick(it)}
        binding.userAgreement.setOnClickListener { openUserAgreement(it) }
        binding.clearCache.setOnClickListener { onClearCacheClick(it) }
        binding.privacyPolicy.setOnClickListener { openPrivacyPolicy(it) }
        binding.accountSafe.setOnClickListener {openAccount(it) }
        binding.userInfo.setOnClickListener {openUserInfo(it) }
        // The language row is found through the view cache with a null-safe call, so if the layout
        // has no such id, no listener is attached.
        findCachedViewById(R.id.language)?.setOnClickListener { showLanguageDialog() }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so the label stays current after returning from other screens.
        refreshCacheSize()
    }

    private fun onLogoutClick(view: View) {
        // The complete listener runs whether the AuthUI sign-out succeeds or fails, so local state
        // is always reset once the task finishes.
        AuthUI.getInstance()
            .signOut(activity)
            .addOnCompleteListener {
                binding.signOut.visibility = View.GONE //登出
                binding.delAccount.visibility = View.GONE //刪除帳號
                binding.viewUserinfo.visibility = View.GONE
                binding.userInfo.visibility = View.GONE //个人信息
                binding.accountSafe.visibility = View.GONE //账号信息
                binding.llLoginOut.visibility = View.GONE
                binding.viewAccountSafe.visibility = View.GONE
                FirebaseAuth.getInstance().signOut()   //登出
                // Observers get two updates: first a blank UserInfo, then whatever UserManager
                // returns after clear().
                MyApplication.instance.dataViewModel.userInfo.value = UserInfo()
                MyApplication.instance.dataViewModel.isRefreashBookShelf.value = true
                UserManager.clear()
                MyApplication.instance.dataViewModel.userInfo.value = UserManager.getUserInfo()
            }
    }

    private fun onDeleteAccountClick(view: View) {
        RemoveAccountDialog.show(this, object : ConfirmListener {
            override fun onConfirm() {
                // Deletion runs only after the dialog is confirmed; onCancel does nothing.
                AuthUI.getInstance()
                    .delete(this@KSettingActivity)
                    .addOnSuccessListener {
                        binding.signOut.visibility = View.GONE //登出
                        binding.delAccount.visibility = View.GONE //刪除帳號
                        binding.viewUserinfo.visibility = View.GONE
                        binding.userInfo.visibility = View.GONE //个人信息
                        binding.accountSafe.visibility = View.GONE //账号信息
                        binding.llLoginOut.visibility = View.GONE
                        binding.viewAccountSafe.visibility = View.GONE
                        FirebaseAuth.getInstance().signOut()   //登出
                        // Local user data is cleared only inside the disableUser callback, and
                        // both of its arguments are ignored. On a failed deletion, only the error
                        // message is shown and nothing is reset.
                        presenter.disableUser { _, _ ->
                            //清除缓存本地的用户资料
                            MyApplication.instance.dataViewModel.userInfo.value = UserInfo()
                            MyApplication.instance.dataViewModel.isRefreashBookShelf.value = true
                            UserManager.clear()
                            MyApplication.instance.dataViewModel.userInfo.value = UserManager.getUserInfo()
                        }
                    }
                    .addOnFailureListener { show(it.message) }
            }
            override fun onCancel() {}
        })
    }
    private fun onClearCacheClick(view: View) {
        // GlobalScope.launch runs off the main thread, which Glide requires for clearDiskCache.
        // The views and toast are then touched through runOnUiThread.
        GlobalScope.launch {
            // 清理 Glide 硬碟快取
            Glide.get(MyApplication.instance).clearDiskCache()

            // 回到主線程更新 UI 或顯示提示
            activity?.runOnUiThread {
                //更新清理记录
                binding.cacheSize.text = "0kb"
                //弹出提示
                val toast = Toast.makeText(MyApplication.instance, getString(R.string.clear_cache_done), Toast.LENGTH_SHORT)
                // Centers the toast on screen instead of using the default bottom position.
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }
    private fun openUserAgreement(view: View) {
        // The title resource and a key string are passed on to WebActivity.startTerms; the privacy
        // page below works the same way with a different key.
        WebActivity.startTerms(this, R.string.user_agreement, "App.Conditions.Main")
    }
    private fun openPrivacyPolicy(view: View) {
        WebActivity.startTerms(this, R.string.privacy_policy, "App.SecurityProtocol.Main")
    }
    private fun openAccount(view: View) {
        startActivity(Intent(this, AccountActivity::class.java))
    }
    private fun openUserInfo(view: View) {
        startActivity(Intent(this, KUserInfoActivity::class.java))
    }

    // Shows the current cache size
    fun refreshCacheSize() {
        // The text comes straight from CacheSizeUtils.
        binding.cacheSize.text = CacheSizeUtils.getTotalCacheSize(activity)
    }


    override fun initToolbar() {
        setTitleText(getString(R.string.settings))
    }


    //============= 关于更改语言
    fun showLanguageDialog() {
        val list = mutableListOf<TextItem>()
        // The tag holds the language code and the value holds the region. Traditional Chinese
        // saves "zh" with "HK", while English saves only "en".
        list.add(TextItem("繁体中文", itemClickListener, tag = "zh", value = "HK"))
        list.add(TextItem("English", itemClickListener, tag = "en"))
        // Cancel has an empty tag, so the click handler only dismisses the dialog.
        list.add(TextItem(getString(R.string.cancel), itemClickListener, tag = "", textColor = R.color.gray_9f9f9f))
        itemDialog = TextListDialog(this, list)
        itemDialog?.show()
    }
    /**
     * Holds the open dialog so the shared click listener can dismiss it.
     */
    var itemDialog: TextListDialog? = null
    val itemClickListener = object : TextItemClickListener {
        override fun click(item: TextItem) {
            itemDialog?.dismiss()
            // A null or empty tag stops here, so nothing is saved.
            if(item.tag.isNullOrEmpty()) return
            LanguageManager.saveLanguage(activity, item.tag, item.value)
            val intent = Intent(
                activity!!,
                LaunchActivity::class.java
            )
            // NEW_TASK with CLEAR_TASK drops the current task, including this screen, so the app
            // restarts from LaunchActivity with the saved language.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }



    /**
     * Maps resource ids to views already found, so repeated lookups skip findViewById.
     */
    private var viewCache: MutableMap<Int, View?> = mutableMapOf()
    override fun clearViewCache() {
        viewCache.clear()
    }
    override fun findCachedViewById(resId: Int): View? {
        val existingView = viewCache[resId]
        // Only non-null views are stored, so an id missing from the layout is looked up again on
        // every call.
        if (existingView != null) {
            return existingView
        }
        val view = findViewById<View>(resId)
        if (view != null) {
            viewCache[resId] = view
        }
        return view
    }
}
