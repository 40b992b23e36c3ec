/*
 * Shows trending videos in a two-column grid that the user can pull to refresh. initView builds
 * the adapter, attaches the pull listener and starts the loading spinner. initData and every pull
 * both call loadData, and its reply lands in showListResult. That method stops the refresh, hides
 * the loading overlay, switches the empty-state background and gives the items to the adapter.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.adapter.HotVideoAdapter
import app.databinding.ActivityReBoBinding
import app.ellatia.request.TrendingRequests
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class KReBoActivity : XiaoShuoBaseActivity<TrendingRequests, ActivityReBoBinding>(R.layout.activity_re_bo){
    lateinit var mReBoAdapter: HotVideoAdapter
    lateinit var animation: Animation

    override fun initView() {
        getBinding().mReboTopBar.itemTopTitle.text = getString(R.string.rebo)
        getBinding().mReboTopBar.itemTopLeft.visibility= View.VISIBLE

        mReBoAdapter= HotVideoAdapter()
        getBinding().rvMRebo.layoutManager= GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false)
        getBinding().rvMRebo.adapter= mReBoAdapter
        getBinding().rlMRebo.setOnRefreshListener { onRefresh(it) }

        // Nothing here cancels this animation. The overlay that holds it is only made invisible,
        // in onRefresh and in showListResult.
        animation= AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.load_animation)
        getBinding().imgLoading.startAnimation(animation)
    }

    private fun onRefresh(it: RefreshLayout) {
        // The overlay is hidden before any data arrives so that it does not cover the list the
        // user is pulling.
        getBinding().llLoading.visibility= View.INVISIBLE
        // This ends the pull indicator after 2000 ms at the latest. If the reply arrives sooner,
        // showListResult ends it at once through finishRefresh().
        it.finishRefresh(2000)
        loadData()
    }

    override fun initData() {
        loadData()
    }

    fun loadData(){
        getRequest().fetchTrending(0,::showListResult)
    }

    private fun showListResult(activity: KReBoActivity, data: BaseListInfo<VideoInfo>) {
        getBinding().rlMRebo.finishRefresh()
        getBinding().llLoading.visibility= View.INVISIBLE
        // A null list and an empty list both show the default background. The items are passed to
        // submitList in both branches.
        if (data.items.isNullOrEmpty()){
            getBinding().mReboDefaultBg.visibility= View.VISIBLE
        }else{
            getBinding().mReboDefaultBg.visibility= View.INVISIBLE
        }
        mReBoAdapter.submitList(data.items)
    }

    override fun setListeners() {
        getBinding().mReboTopBar.itemTopLeft.setOnClickListener{ onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initFromBundle(bundle: Bundle?) {

    }
}
