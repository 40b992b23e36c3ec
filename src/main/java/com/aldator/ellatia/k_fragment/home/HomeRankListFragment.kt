/*
 * Shows one rank list in a two-column grid. The "type" argument picks which list is loaded:
 * initView maps type 0, 1 and 2 to the request codes 1, 5 and 6. initData then sends that code, so
 * it relies on initView having run first; otherwise the default 1 is sent.
 */
package com.aldator.ellatia.k_fragment.home

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.RankAdapter
import app.databinding.FragmentHomeRankListBinding
import app.ellatia.request.RankListRequest
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo

class HomeRankListFragment : BindingFragment<RankListRequest, FragmentHomeRankListBinding>() {
    /**
     * Read from the arguments on every access. requireArguments throws if there are none, so
     * instances should come from newInstance.
     */
    val type get() = requireArguments().getInt("type")

    /**
     * 榜单类型
     */
    var mType = 1
    var adapter: RankAdapter? = null

    /**
     * The adapter is created over this list; loaded items reach the adapter through setData.
     */
    var novelList = ArrayList<NovelInfo>()

    companion object {
        fun newInstance(type: Int): HomeRankListFragment {
            val fragment = HomeRankListFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_rank_list
    }

    override fun initData() {
        adapter = RankAdapter(novelList)
        binding.recyclerView.adapter = adapter
        // Page or offset argument fixed at 0. The callback hands the response's items to the
        // adapter, so only this one batch is shown.
        presenter.loadRankList(mType, 0) { _, data ->
            adapter?.setData(data.items)
        }
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = layoutManager
        // Example: type 2 gives mType 6. Any other value keeps mType at 1.
        when (type) {
            0 -> mType = 1
            1 -> mType = 5
            2 -> mType = 6
        }
    }
}
