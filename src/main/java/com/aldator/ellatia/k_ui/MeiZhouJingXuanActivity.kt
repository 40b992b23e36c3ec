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
        mBinding.headerView.itemTopTitle.text = getString(R.string.jingxuan)
        mBinding.headerView.itemTopLeft.setVisibility(View.VISIBLE)
        jingXuanAdapter = FeaturedVideoAdapter2()
        mBinding.recyclerView.setLayoutManager(
            GridLayoutManager(
                this,
                2,
                GridLayoutManager.VERTICAL,
                false
            )
        )
        mBinding.recyclerView.setAdapter(jingXuanAdapter)
        mBinding.refreshLayout.setOnRefreshListener { refreshlayout: RefreshLayout ->
            onRefresh(refreshlayout)
        }
        animation =
            AnimationUtils.loadAnimation(MyApplication.instance(), R.anim.load_animation)
        mBinding.loadAnimation.startAnimation(animation)

    }

    override fun observeViewModel() {
        mBinding.headerView.itemTopLeft.setOnClickListener(){
            onBackClick(it)
        }
    }

    open fun onBackClick(view: View?) {
        finish()
    }





    private fun onRefresh(refreshLayout: RefreshLayout) {
        mBinding.loadingLayout.setVisibility(View.INVISIBLE)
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
        mBinding.refreshLayout.finishRefresh()
        mBinding.loadingLayout.setVisibility(View.INVISIBLE)
        if (data.items.isNullOrEmpty()) {
            mBinding.emptyView.setVisibility(View.VISIBLE)
        } else {
            mBinding.emptyView.setVisibility(View.INVISIBLE)
        }
        jingXuanAdapter.submitList(data.items)
    }

    override fun onPrepareLayout(b: Bundle?) {
    }


}
