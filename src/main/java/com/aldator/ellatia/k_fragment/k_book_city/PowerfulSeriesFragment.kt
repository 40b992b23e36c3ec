/*
 * Hosts two ranking tabs in a ViewPager2, a PowerFulListFragment for type 0 and one for type 1,
 * with tab titles taken from the read and score strings and linked by TabLayoutMediator. initData
 * shows the header view only when this fragment's own type is 0.
 */
package com.aldator.ellatia.k_fragment.k_book_city

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.BasePowerLayoutBinding
import app.player.ChapterPagerAdapter
import app.ellatia.request.ApiRequestBase
import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.aldator.ellatia.R

class PowerfulSeriesFragment :
    BindingFragment<ApiRequestBase<PowerfulSeriesFragment>, BasePowerLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_powerful_series
    }



    /**
     * Refilled in initView, so a view built again still has two pages.
     */
    var pages = arrayListOf<Fragment>()

    companion object {
        fun newInstance(type: Int): PowerfulSeriesFragment {
            val fragment = PowerfulSeriesFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
        }

    val type get() = requireArguments().getInt("type")
    override fun initData() {
        if (type == 0) {
            getBinding().headerView.visibility = View.VISIBLE
        } else {
            getBinding().headerView.visibility = View.GONE
        }

    }

    override fun initView() {
        val tabs = arrayOf(getActivity()?.getString(R.string.read),getActivity()?.getString(R.string.score))
        pages.clear()
        // Index 0 becomes the most read list and index 1 the top rated one, matching the read and
        // score titles at the same positions.
        for (index in 0 until 2) {
            val page = PowerFulListFragment.newInstance(index)
            pages.add(page)
        }
        getBinding().includePower.viewPager.adapter = getActivity()?.let { ChapterPagerAdapter(it, pages) }

        // 使用 TabLayoutMediator 将 TabLayout 和 ViewPager2 连接起来
        var mediator = TabLayoutMediator(getBinding().includePower.tabLayout, getBinding().includePower.viewPager, true){ tab, position->
            tab.text = tabs[position]}
        // 必须调用 attach() 方法来激活连接
        mediator.attach()
        // Selects the first tab, the read ranking, after the mediator has created the tabs.
        getBinding().includePower.tabLayout.selectTab(getBinding().includePower.tabLayout.getTabAt(0))
    }
}
