/*
 * Base activity for screens built on BindingActivity. Each instance adds itself to MyApplication's
 * activities list in onCreate and removes itself in onDestroy, and BookHelper is attached when the
 * base context is set. It fills the shared top bar (back, title, right text and image) by view id,
 * using nullable lookups so layouts without those views are skipped. It also keeps one lazily
 * created progress dialog, and a MainScope cancelled in onDestroy runs the timed hides.
 */
package com.aldator.ellatia.k_ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.baselib.ui.base.BindingActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import dialog.ProgressDialog
import helper.BookHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.viewbinding.ViewBinding
import app.ellatia.request.ApiRequestBase
import app.settings.UserManager

abstract class XiaoShuoBaseActivity<VM: ApiRequestBase<*>, SV: ViewBinding>(layoutId: Int)
    : BindingActivity<VM, SV>(layoutId) {

    var progressDialog: ProgressDialog? = null
    /**
     * Runs only the timed hides started by showProgressDialog(delay); hideProgressDialog cancels
     * its children, and onDestroy cancels the scope itself.
     */
    private val scope = MainScope()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Runs after super.attachBaseContext, so the activity already has its base context when
        // BookHelper receives it.
        BookHelper.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保存已启动的Activity
        MyApplication.getInstance().activities.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除已启动的Activity
        MyApplication.getInstance().activities.remove(this)
        scope.cancel()
    }

    override fun afterCreate(bundle: Bundle?, view: View?) {
        super.afterCreate(bundle, view)
        // 检测activity
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Only from API 29 (above P) are the shared BookHelper lifecycle callbacks registered.
            registerActivityLifecycleCallbacks(BookHelper.lifecycleCallbacks)
        }
        // 监听点击
        findViewById<View?>(R.id.itemTopBack)?.setOnClickListener {
            finish()
        }
    }

    fun setTitleText(text: String, textColor: Int = -1) {
        setTextView(R.id.itemTopTitle, text, textColor)
    }

    fun setTopRightText(text: String, textColor: Int = -1) {
        setTextView(R.id.itemTopRight, text, textColor)
    }

    fun setBackIcon(resId: Int) {
        setImage(R.id.itemTopBack, resId)
    }

    fun setTopRightClick(click: View.OnClickListener) {
        findViewById<View?>(R.id.itemTopRight)?.setOnClickListener(click)
    }

    fun setTopRightImage(resId: Int) {
        setImage(R.id.imageTopRight, resId)
    }

    fun setTopRightImageClick(click: View.OnClickListener) {
        // 监听点击
        findViewById<View?>(R.id.imageTopRight)?.setOnClickListener(click)
    }

    fun setTextView(viewId: Int, title: String, textColor: Int) {
        // If the layout has no view with this id, the lookup returns null and nothing is set.
        val textView = findViewById<TextView?>(viewId)
        textView?.let {
            it.text = title
            setTextColor(it, textColor)
        }
    }

    fun setImage(viewId: Int, resId: Int) {
        val imageView = findViewById<ImageView?>(viewId)
        imageView?.setImageResource(resId)
    }

    // 设置文字颜色
    fun setTextColor(view: TextView, textColor: Int) {
        // The default -1 leaves the color from the layout; any other value is read as a color
        // resource id, such as an R.color entry.
        if (textColor > -1) {
            view.setTextColor(resources.getColor(textColor))
        }
    }

    /**
     * 显示进度条
     */
    fun showProgressDialog() {
        val activity = getActivity()
        // Does nothing when there is no activity or it is already finishing.
        if (activity == null || activity.isFinishing) {
            return
        }
        // A dialog that already exists is shown again and kept; only the first call creates one,
        // with an empty message.
        progressDialog?.let {
            it.show()
            return
        }
        progressDialog = ProgressDialog.create(this)
        progressDialog?.showMessage("")
    }

    /**
     * 显示进度条
     */
    fun showProgressDialog(delay: Long) {
        // With delay 1500, the dialog is hidden after 1.5 seconds, unless hideProgressDialog runs
        // first and cancels the pending hide.
        showProgressDialog()
        scope.launch {
            withContext(Dispatchers.Main) {
                delay(delay)
            }
            hideProgressDialog()
        }
    }

    /**
     * 隐藏进度条
     */
    fun hideProgressDialog() {
        // The dialog is only dismissed, not cleared, so the next showProgressDialog shows the same
        // instance again.
        progressDialog?.dismiss()
        // Cancelling scope's jobs also stops any pending timed hide; later timed shows still run.
        scope.coroutineContext.cancelChildren()
    }

    fun isLoggedIn():Boolean{
        return UserManager.isLogin()
    }
    fun goToLogin(){
        // Starts DengluActivity only when getActivity returns an activity.
        getActivity()?.let {activity->
            val intent = Intent(activity, DengluActivity::class.java)
            startActivity(intent)
        }
    }
}
