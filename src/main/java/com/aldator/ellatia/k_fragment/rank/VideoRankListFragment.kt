/*
 * Shows one ranking list of videos whose rank type comes from the fragment arguments. The list
 * reloads whenever the shared rankTypeData value in VideoRankActivity changes. Each new value
 * triggers a presenter request, and the adapter is refilled with the returned items.
 */
package com.aldator.ellatia.k_fragment.rank

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.paihangbang.VideoRankActivity
import app.databinding.FragmentVideoRankListBinding
import app.ellatia.request.VideoRankListRequest
import app.adapter.VideoRankAdapter

class VideoRankListFragment : BindingFragment<VideoRankListRequest, FragmentVideoRankListBinding>() {
    var adapter: VideoRankAdapter? = null
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without them.
     */
    val rankType get() = requireArguments().getInt("rankType")
    /**
     * Starts at -1, so the first value the LiveData delivers always triggers a load, unless that
     * value is itself -1.
     */
    var selectedTab = -1
    var videos = ArrayList<VideoInfo>()

    companion object {
        fun newInstance(type: Int): VideoRankListFragment {
            val newFragment = VideoRankListFragment()
            newFragment.arguments = bundleOf("rankType" to type)
            return newFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_rank_list
    }

    override fun initObservers() {
        adapter = VideoRankAdapter(videos)
        getBinding().recyclerView.adapter = adapter
        observeRankList()
    }

    override fun initViews() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding().recyclerView.layoutManager = layoutManager
    }

    fun observeRankList() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again with the next view.
        VideoRankActivity.rankTypeData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(type: Int) {
                // Reload only when the selected tab actually changes
                if (selectedTab == type) return
                selectedTab = type
                // Sends both this page's fixed rank type and the shared selected tab to the
                // presenter.
                getPresenter().loadRatedVideos(rankType, selectedTab) { _, data ->
                    adapter?.rankType = rankType
                    // Replaces the adapter's contents with the returned items.
                    adapter?.setData(data.items)
                }
            }
        })
    }
}
