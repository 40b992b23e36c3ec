/*
 * Shows one ranking of novels and follows the channel that RankActivity publishes. The ranking
 * type comes from the fragment's arguments. Each new channel value from RankActivity.rankTypeData
 * triggers loadRankList, and so does pull-to-refresh. The presenter's answer replaces the
 * adapter's rows and ends the refresh animation.
 */
package com.aldator.ellatia.k_fragment.rank

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.paihangbang.RankActivity
import app.adapter.NovelRankAdapter
import app.databinding.FragmentRankListBinding
import app.ellatia.request.RankListRequest2

/**
 * Shows the novel ranking rankType for the channel selected in RankActivity, and reloads it when
 * that channel changes.
 */
class RankListFragment : BindingFragment<RankListRequest2, FragmentRankListBinding>() {
    var adapter: NovelRankAdapter? = null
    /**
     * Read from the arguments on every access, so it survives recreation; requireArguments throws
     * when the fragment was not made through newInstance.
     */
    val rankType get() = requireArguments().getInt("rankType")
    /**
     * With -1, the first channel RankActivity publishes always loads the list.
     */
    var selectedTab = -1
    var novels = ArrayList<NovelInfo>()

    companion object {
        fun newInstance(type: Int): RankListFragment {
            val newFragment = RankListFragment()
            newFragment.arguments = bundleOf("rankType" to type)
            return newFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank_list
    }

    override fun initViews() {
        getBinding().recyclerView.layoutManager = LinearLayoutManager(activity)
        // The whole ranking comes in one request, so only pull-to-refresh is offered.
        getBinding().refreshLayout.setEnableLoadMore(false)
        getBinding().refreshLayout.setOnRefreshListener { loadRankList() }
    }

    override fun initObservers() {
        // The adapter is made here, not in initViews, so that rankType can be set on it before it
        // is attached.
        adapter = NovelRankAdapter(novels)
        adapter?.rankType = rankType
        getBinding().recyclerView.adapter = adapter
        // Bound to viewLifecycleOwner, so the observer is removed with the view and the current
        // value is delivered again when a new view is created.
        RankActivity.rankTypeData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(type: Int) {
                // Reload only when the selected channel actually changes
                if (selectedTab == type) return
                selectedTab = type
                loadRankList()
            }
        })
    }

    fun loadRankList() {
        // The refresh animation is stopped in the answer callback.
        getPresenter().loadCompositionRating(rankType, selectedTab) { _, data ->
            getBinding().refreshLayout.finishRefresh()
            adapter?.setData(data.items)
        }
    }
}
