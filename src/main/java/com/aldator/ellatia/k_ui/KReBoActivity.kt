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

/**
 * Trending list in a two-column grid; the loading layout shows until the first result or a pull
 * refresh.
 */
class KReBoActivity : XiaoShuoBaseActivity<TrendingRequests, ActivityReBoBinding>(R.layout.activity_re_bo){
    lateinit var mReBoAdapter: HotVideoAdapter
    lateinit var animation: Animation

    override fun initView() {
        getBinding().topBar.itemTopTitle.text = getString(R.string.rebo)
        getBinding().topBar.itemTopLeft.visibility= View.VISIBLE

        mReBoAdapter= HotVideoAdapter()
        getBinding().recyclerView.layoutManager= GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false)
        getBinding().recyclerView.adapter= mReBoAdapter
        getBinding().refreshLayout.setOnRefreshListener { onRefresh(it) }

        animation= AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.load_animation)
        getBinding().loadingImage.startAnimation(animation)
    }

    private fun onRefresh(it: RefreshLayout) {
        // The first-load layout stays hidden on a pull refresh; only the initial load shows it.
        getBinding().loadingLayout.visibility= View.INVISIBLE
        it.finishRefresh(2000)
        loadData()
    }

    override fun initData() {
        loadData()
    }

    fun loadData(){
        // Initial load and refresh both use this call with 0, and each result goes through
        // showListResult.
        getRequest().fetchTrending(0,::showListResult)
    }

    private fun showListResult(activity: KReBoActivity, data: BaseListInfo<VideoInfo>) {
        getBinding().refreshLayout.finishRefresh()
        getBinding().loadingLayout.visibility= View.INVISIBLE
        // Null and empty lists both show the default background; the items are still handed to the
        // adapter either way.
        if (data.items.isNullOrEmpty()){
            getBinding().defaultBackground.visibility= View.VISIBLE
        }else{
            getBinding().defaultBackground.visibility= View.INVISIBLE
        }
        mReBoAdapter.submitList(data.items)
    }

    override fun setListeners() {
        getBinding().topBar.itemTopLeft.setOnClickListener{ onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initFromBundle(bundle: Bundle?) {

    }
}
