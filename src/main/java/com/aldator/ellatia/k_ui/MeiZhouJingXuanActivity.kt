/*
 * Shows a two-column grid of featured videos with pull-to-refresh. initData and every refresh both
 * call loadJingXuanList, and its callback onListLoaded ends the refresh, hides the loading view,
 * toggles the empty background and submits the items to the adapter. An animated loading image
 * plays until the first result or the first refresh hides it.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

import app.databinding.BaseJingxuanBinding

import app.adapter.FeaturedVideoAdapter2

import app.ellatia.request.EssentialContentRequest

class MeiZhouJingXuanActivity:XiaoShuoBaseActivity<EssentialContentRequest, BaseJingxuanBinding>(
    R.layout.activity_jing_xuan) {


    private lateinit var animation: Animation
    private lateinit var jingXuanAdapter: FeaturedVideoAdapter2

    override fun initView() {
        mBinding.mJingxuanTopBar.itemTopTitle.text = getString(R.string.jingxuan)
        mBinding.mJingxuanTopBar.itemTopLeft.setVisibility(View.VISIBLE)
        jingXuanAdapter = FeaturedVideoAdapter2()
        mBinding.rvMJingxuan.setLayoutManager(
            GridLayoutManager(
                this,
                2,
                GridLayoutManager.VERTICAL,
                false
            )
        )
        mBinding.rvMJingxuan.setAdapter(jingXuanAdapter)
        mBinding.rlMJingxuan.setOnRefreshListener { refreshlayout: RefreshLayout ->
            onRefresh(refreshlayout)
        }
        // The animation is loaded with the application context, not the activity.
        animation =
            AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.load_animation)
        mBinding.imgLoading.startAnimation(animation)

    }

    override fun observeViewModel() {
        mBinding.mJingxuanTopBar.itemTopLeft.setOnClickListener(){
            onBackClick(it)
        }
    }

    open fun onBackClick(view: View?) {
        finish()
    }





    private fun onRefresh(refreshLayout: RefreshLayout) {
        // The loading view is hidden as soon as a refresh starts, so only the refresh header shows
        // progress.
        mBinding.llLoading.setVisibility(View.INVISIBLE)
        // Schedules the refresh header to close after 2000 ms. onListLoaded closes it straight
        // away if the data arrives first.
        refreshLayout.finishRefresh(2000)
        loadJingXuanList()
    }

    override fun initData() {
        loadJingXuanList()
    }

    fun loadJingXuanList() {
        getRequest().loadNecessaryContent(0)
        { activity, data ->
            onListLoaded(activity, data)
        }
    }

    fun onListLoaded(activity: MeiZhouJingXuanActivity, data: BaseListInfo<VideoInfo>) {
        mBinding.rlMJingxuan.finishRefresh()
        mBinding.llLoading.setVisibility(View.INVISIBLE)
        // Null and empty results both show the default background, and the adapter still gets the
        // null or empty list, which clears the grid.
        if (data.items.isNullOrEmpty()) {
            mBinding.mJingxuanDefaultBg.setVisibility(View.VISIBLE)
        } else {
            mBinding.mJingxuanDefaultBg.setVisibility(View.INVISIBLE)
        }
        jingXuanAdapter.submitList(data.items)
    }

    override fun onPrepareLayout(b: Bundle?) {
    }


}
