/*
 * Shows a two-column grid of videos fetched through the presenter's fetchEveryoneFollowing, with a
 * loading animation and pull-to-refresh. initView builds the adapter, the refresh listener and the
 * animation, and initData triggers the first load. Each load's callback goes to onLoadSuccess,
 * which ends the refresh, hides the loading view and submits the items.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ZaiZhuiBinding
import app.adapter.ZaizhuiVideoAdapter
import app.ellatia.request.EveryoneFollowingRequests
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class KDaJiaZaiZhuiActivity : XiaoShuoBaseActivity<EveryoneFollowingRequests, ZaiZhuiBinding>(R.layout.activity_zai_zhui) {

    //载入动画
    lateinit var animation: Animation

    /**
     * Created in initView, which must run before any load callback reaches onLoadSuccess.
     */
    lateinit var mZaizhuiAdapter : ZaizhuiVideoAdapter

    override fun onPreCreate(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.mZaizhuiTopBar.itemTopTitle.text = getString(R.string.zaizhui)
        binding.mZaizhuiTopBar.itemTopLeft.visibility = View.VISIBLE
        mZaizhuiAdapter = ZaizhuiVideoAdapter()
        binding.rvMZaizhui.layoutManager = GridLayoutManager(this,2,LinearLayoutManager.VERTICAL,false)
        binding.rvMZaizhui.adapter = mZaizhuiAdapter
        binding.rlMZaizhui.setOnRefreshListener {
            onRefresh(it)
        }
        animation = AnimationUtils.loadAnimation(MyApplication.getInstance(),R.anim.load_animation)
        binding.imgLoading.startAnimation(animation)
    }

    override fun initData() {
        loadData()
    }

    override fun initListeners() {
        //返回事件
        binding.mZaizhuiTopBar.itemTopLeft.setOnClickListener {
            finish()
        }
    }

    private fun onLoadSuccess(data: BaseListInfo<VideoInfo>) {
        binding.rlMZaizhui.finishRefresh()
        // The loading view is made INVISIBLE, so it keeps its layout space; null or empty items
        // show the default background instead of the grid content.
        binding.llLoading.visibility = View.INVISIBLE
        if (data.items.isNullOrEmpty()) {
            binding.mZaizhuiDefaultBg.visibility = View.VISIBLE
        }else{
            binding.mZaizhuiDefaultBg.visibility = View.INVISIBLE
        }
        mZaizhuiAdapter.submitList(data.items)
    }

    private fun loadData() {
        presenter().fetchEveryoneFollowing(0) { _, data ->
            onLoadSuccess(data)
        }
    }
    /**
     * 下拉刷新监听
     */
    private fun onRefresh(it: RefreshLayout) {
        binding.llLoading.visibility = View.INVISIBLE
        // finishRefresh(2000) ends the refresh animation after a 2000 ms delay, and onLoadSuccess
        // ends it again when the data arrives.
        it.finishRefresh(2000)
        loadData()
    }
}
