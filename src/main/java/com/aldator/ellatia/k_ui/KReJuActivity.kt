/*
 * Lists rating-channel videos in a two-column grid that the user can pull to refresh, using the
 * same flow as the trending page. initView creates the adapter, attaches the pull handler and
 * starts the spinner. Both initData and onRefresh go through loadData, and loadData's callback
 * showListResult ends the refresh, hides the loading layout and shows the empty background when no
 * items come back.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.adapter.RejuVideoAdapter
import app.databinding.ActivityReJuBinding
import app.ellatia.request.RatingChannelRequest
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class KReJuActivity : XiaoShuoBaseActivity<RatingChannelRequest, ActivityReJuBinding>(R.layout.activity_re_ju){
    lateinit var mReJuAdapter: RejuVideoAdapter
    lateinit var animation: Animation
    override fun initView() {
        getBinding().mRejuTopBar.itemTopTitle.text = getString(R.string.reju)
        getBinding().mRejuTopBar.itemTopLeft.visibility= View.VISIBLE
        mReJuAdapter= RejuVideoAdapter()
        getBinding().rvMReju.layoutManager=GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false)
        getBinding().rvMReju.adapter= mReJuAdapter
        getBinding().rlMReju.setOnRefreshListener { onRefresh(it) }

        // The animation is loaded with the application instance as context. Nothing shown stops it
        // later: its container only becomes invisible.
        animation=AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.load_animation)
        getBinding().imgLoading.startAnimation(animation)
    }

    private fun onRefresh(it: RefreshLayout) {
        getBinding().llLoading.visibility=View.INVISIBLE
        // The refresh indicator closes 2000 ms after the pull unless the reply comes first. In
        // that case showListResult ends it immediately.
        it.finishRefresh(2000)
        loadData()
    }

    override fun initData() {
        loadData()
    }

    fun loadData(){
        getRequest().loadRatingSystemVideos(0,::showListResult)
    }

    private fun showListResult(activity: KReJuActivity, data: BaseListInfo<VideoInfo>) {
        getBinding().rlMReju.finishRefresh()
        getBinding().llLoading.visibility=View.INVISIBLE
        // Null and empty item lists count the same and both reveal mRejuDefaultBg. submitList
        // still receives the items in either case.
        if (data.items.isNullOrEmpty()){
            getBinding().mRejuDefaultBg.visibility=View.VISIBLE
        }else{
            getBinding().mRejuDefaultBg.visibility=View.INVISIBLE
        }
        mReJuAdapter.submitList(data.items)
    }

    override fun setListeners() {
        getBinding().mRejuTopBar.itemTopLeft.setOnClickListener{ onBackClick(it) }
    }

    override fun initFromBundle(bundle: Bundle?) {

    }

    private fun onBackClick(view: View) {
        finish()
    }
}
