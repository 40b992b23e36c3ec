/*
 * Shows one rank list of videos in a two-column grid. loadRatedVideos fetches it once for the id
 * in mType and hands it to RankAdapter3. The fragment must be created through newInstance, because
 * type reads its arguments.
 */
package com.aldator.ellatia.k_fragment.home

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.RankAdapter3
import app.databinding.FragmentVideoHomeRankListBinding
import app.ellatia.request.VideoHomeRankListRequest
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

/**
 * One page of the video home's rank block. type is the tab index given to newInstance; initView
 * turns it into the rank-list id in mType.
 */
class VideoHomeRankListFragment : BindingFragment<VideoHomeRankListRequest, FragmentVideoHomeRankListBinding>() {
    /**
     * requireArguments throws when no arguments were set.
     */
    val type get() = requireArguments().getInt("type")

    /**
     * 榜单类型
     */
    var mType = 1
    var adapter: RankAdapter3? = null

    /**
     * Handed to the adapter empty; the loaded videos arrive later through setData.
     */
    var videoList = ArrayList<VideoInfo>()

    companion object {
        fun newInstance(type: Int): VideoHomeRankListFragment {
            val fragment = VideoHomeRankListFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_home_rank_list
    }

    override fun initData() {
        adapter = RankAdapter3(videoList)
        binding.recyclerView.adapter = adapter
        // Uses mType, so it relies on initView having mapped type first. If this ran earlier, it
        // would ask for rank list 1.
        presenter.loadRatedVideos(mType, 0) { _, data ->
            adapter?.setData(data.items)
        }
    }

    override fun initView() {
        // With nested scrolling off, the grid does not pass its scrolls to an enclosing scrolling
        // parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        // Tab index to rank-list id, as on the novel home: 0→1, 1→5, 2→6; any other keeps 1.
        when (type) {
            0 -> mType = 1
            1 -> mType = 5
            2 -> mType = 6
        }
    }
}
