package com.aldator.ellatia.k_ui.launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.AgreementAgainDialog
import app.dialog.AgreementDialog
import app.dialog.AgreementListener
import app.dialog.ConfirmListener
import com.android.baselib.ui.base.BaseActivity
import com.aldator.ellatia.MainActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.WebActivity
import com.aldator.ellatia.k_entity.ServiceConfig
import com.aldator.ellatia.k_ui.DengluActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ellatia.request.PreferencesRequest
import settings.ServiceSettings
import storage.KeyValueStore
import app.settings.UserManager

/**
 * 启动页：根据是否首次启动跳转登录页或首页
 */
class LaunchActivity : BaseActivity<PreferencesRequest<LaunchActivity>>(), AgreementListener {
    override fun onResume() {
        super.onResume()
        // 沉浸式：隐藏导航栏，状态栏使用深色图标
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        window.statusBarColor = resources.getColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?, root: View?) {
        // 根据是否首次启动，决定跳转登录页或直接进首页
        if (KeyValueStore.mmkv.getBoolean("is_first", true)) {
            // The first start goes on once the user agrees (onAgree).
            if (!agreed) {
                AgreementDialog.create(this, this)
                return
            }
            // Done before loadPreferences starts, whose callback applies the config against this
            // same activity.
            MyApplication.getInstance().setContext(this)
            presenter.loadPreferences { result: ServiceConfig ->
                applyServiceConfig(
                    this,
                    result
                )
            }
            // The flag is only cleared after the 2000 ms wait, so if the screen closes or the
            // process dies during the wait, the next start takes this route again.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    delay(2000)
                }
                MyApplication.tracker.logEvent("\u9996\u6b21\u542f\u52a8app\u767b\u5f55\u9875\u9762\u66dd\u5149\u91cf")
                // Cleared before navigating, so every later launch goes straight to MainActivity.
                KeyValueStore.mmkv.putBoolean("is_first", false)
                // DengluActivity gets "is_launch_go" = true only from this first-launch path.
                startActivity(
                    Intent(this@LaunchActivity, DengluActivity::class.java)
                        .putExtra("is_launch_go", true)
                )
                finish()
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private var agreed = false

    override fun onAgree() {
        agreed = true
        initView(null, null)
    }

    // Cancel asks again: its confirm goes back to the agreement, which still shows under it; its
    // cancel closes the app.
    override fun onCancel() {
        AgreementAgainDialog.show(this, object : ConfirmListener {
            override fun onConfirm() {}
            override fun onCancel() = finish()
        })
    }

    // The links open the terms pages that the settings screen opens: the privacy policy for
    // onPrivacy, the user agreement for the others.
    override fun onAccountAgreement() = WebActivity.startTerms(this, R.string.user_agreement, "App.Conditions.Main")
    override fun onActivityRules() = onAccountAgreement()
    override fun onUgcTerms() = onAccountAgreement()
    override fun onChildrenRules() = onAccountAgreement()
    override fun onInstructions() = onAccountAgreement()
    override fun onAgreementDetail() = onAccountAgreement()
    override fun onPrivacy() = WebActivity.startTerms(this, R.string.privacy_policy, "App.SecurityProtocol.Main")

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // 避免从桌面启动重复创建 Activity
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    fun isLoggedIn(): Boolean {
        // 判断当前是否有已登录用户
        return UserManager.isLoggedIn()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }

    override fun initListeners() {
    }

    companion object {
        /**
         * Hands the loaded config to ServiceSettings with the activity as context.
         */
        fun applyServiceConfig(activity: LaunchActivity, config: ServiceConfig) {
            ServiceSettings.applyConfig(config, activity)
        }
    }
}
