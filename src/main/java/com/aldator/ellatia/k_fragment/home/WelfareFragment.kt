/*
 * Shows a welfare screen with a coin balance, a sign-in strip and two task lists (newbie and
 * daily), each filled from a presenter callback. Every onResume sets the coin text from the stored
 * user, then reloads the sign info and the tasks; loading tasks also fetches account info when the
 * user is logged in. Signing in or redeeming a task sends a request whose callback reloads the
 * affected data. Listeners attach only to views already found in bindViews.
 */
package com.aldator.ellatia.k_fragment.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.WelfareAdapter
import app.databinding.FragmentWelfareBinding
import app.dialog.SignRuleDialog
import app.ellatia.request.WelfareRequests
import app.settings.UserManager
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_util.view.WelfareSignView

class WelfareFragment : BindingFragment<WelfareRequests, FragmentWelfareBinding>() {
    /**
     * Set by id lookup in bindViews and used only through safe calls, so a view that is not found
     * just skips its updates.
     */
    var imgRule: ImageView? = null
    var tvDay: TextView? = null
    var tvCheckIt: TextView? = null
    var llSign: LinearLayout? = null
    var signView: WelfareSignView? = null
    var newbieAdapter: WelfareAdapter? = null
    var dayTaskAdapter: WelfareAdapter? = null
    var topBackImage: ImageView? = null
    override fun onResume() {
        super.onResume()
        val userInfo = UserManager.getUserInfo()
        if (userInfo.isLogin) {
            getBinding().tvCoins.text=("：" + userInfo.coins)
        }else{
            getBinding().tvCoins.text=("：0")
        }
        loadSignInfo()
        loadTasks()
    }


    override fun initRecyclerViews() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding().recyclerDayTask.layoutManager=(layoutManager)
        // If context is null, no adapter is created, the list gets a null adapter and the click
        // listener below is skipped.
        context?.let {
            dayTaskAdapter= WelfareAdapter(it)
        }
        getBinding().recyclerDayTask.adapter=(dayTaskAdapter)

        val layoutManager2 = LinearLayoutManager(context)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        getBinding().recyclerNewbie.layoutManager=(layoutManager2)
        context?.let {
            newbieAdapter= WelfareAdapter(it)
        }
        getBinding().recyclerNewbie.adapter=(newbieAdapter)


        // Both lists send a task click to the same redeem call; nothing is attached when the
        // adapter was not created.
        dayTaskAdapter?.taskClickListener = { taskId ->
            redeemTask(taskId)
        }
        newbieAdapter?.taskClickListener = { taskId ->
            redeemTask(taskId)
        }
    }

    override fun bindViews() {
            imgRule=findView(R.id.img_rule) as ImageView?
            tvDay=findView(R.id.tv_day) as TextView?
            tvCheckIt=findView(R.id.tv_check_it) as TextView?
            signView=findView(R.id.sign_view) as WelfareSignView?
            llSign=findView(R.id.ll_sign) as LinearLayout?
            topBackImage=findView(R.id.itemTopBack) as ImageView?

    }


    fun onSignClick() {
        // The action depends on the button's label, and only the sign label leads to a sign-in. A
        // null view gives the string "null", which never matches.
        val text = tvCheckIt?.text.toString()
        if (text==getString(R.string.sign_tx)) {
            if (UserManager.getUserInfo().isLogin) {
                // Reloads both the sign strip and the account info when the request returns, so
                // the label and the coin text follow the server.
                getPresenter().fetchActionLog { _, _ ->
                    loadSignInfo()
                    loadUserInfo()
                }
            } else {
                // A logged-out tap opens the login screen instead of signing in.
                context?.let {
                    startActivity(Intent(it, DengluActivity::class.java))
                }
            }
        }
    }


    override fun bindListeners() {
        imgRule?.setOnClickListener {
            SignRuleDialog.show(context)
        }
        tvCheckIt?.setOnClickListener {
            onSignClick()
        }
        topBackImage?.setOnClickListener {
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    fun loadTasks() {
        getPresenter().fetchTaskList { _, data ->
            val newBie = data.newbie_task
            // Hides the newbie section when its list is null or empty; the daily list is passed on
            // as it is, even if null.
            if (newBie!=null&&newBie.size>0){
                getBinding().layoutNewbie.visibility = View.VISIBLE
                newbieAdapter?.setData(newBie)
            }else{
                getBinding().layoutNewbie.visibility = View.GONE
            }
            dayTaskAdapter?.setData(data.day_task)
        }
        // Runs right away, without waiting for the task list callback.
        if (UserManager.isLogin()) {
            loadUserInfo()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_welfare
    }

    private fun redeemTask(taskId: Int) {
        // Clicking task 5 calls redeemReward(5), then loadTasks, which fetches the lists again
        // and, when logged in, the coins too.
        getPresenter().redeemReward(taskId) { _, _ ->
            loadTasks()
        }
    }

    fun loadSignInfo() {
        getPresenter().fetchHistoryLog { _, data ->
            val items = data.items
            // A null or empty history hides the whole sign strip.
            if (items!=null&&items.size>0){
                llSign?.visibility = View.VISIBLE
                tvDay?.text = ""+ data.sign_days
                signView?.setSignData(data.sign_days, items)
                // Only the value 1 counts as signed today; any other value restores the sign
                // label, so a tap signs in again.
                if (data.is_sign_today == 1) {
                    tvCheckIt?.text = getString(R.string.checked_in)
                    tvCheckIt?.setAlpha(0.6f)
                } else {
                    tvCheckIt?.text = getString(R.string.sign_tx)
                    tvCheckIt?.setAlpha(1f)
                }
            }else {
                llSign?.visibility = View.GONE
            }

        }
    }


    fun loadUserInfo() {
        getPresenter().fetchAccountInfo( { _, data ->
            getBinding().tvCoins.text=("：" + data.coins)
            // Saves the fetched user and publishes it to the app-wide view model, so other
            // observers get the new data.
            UserManager.saveUserInfo(data)
            MyApplication.instance.dataViewModel.userInfo.value = data
        })
    }
}
