/*
 * Hosts the novel shelf and the video shelf in a ViewPager2, with a RadioGroup of tabs built in
 * code. A tab tap moves the pager and a page change checks the matching tab, so tab order and page
 * order must match. The search button picks its activity from the page currently shown.
 */
package com.aldator.ellatia.k_fragment.home

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentShouCangBinding
import app.ellatia.request.ApiRequestBase
import app.player.ChapterPagerAdapter
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import com.aldator.ellatia.k_ui.sousuo.SouSuoActivity
import com.aldator.ellatia.k_ui.sousuo.VideoSearchActivity

/**
 * The bookshelf tab: the novel shelf and the video shelf, picked through two tabs. The search entry
 * searches what the shown shelf holds.
 */
class ShouCangFragment : BindingFragment<ApiRequestBase<ShouCangFragment>, FragmentShouCangBinding>() {

    /**
     * Index 0 is the novel page and 1 the video page. The tab titles and the search choice use the
     * same indices.
     */
    var fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_shou_cang

    override fun initView() {
        binding.shortTitle.text = getString(R.string.shoucang)
        fragments.clear()
        fragments.add(BookShelfFragment())
        fragments.add(VideoShelfFragment())
        // Checked tabs take the first color and all others the second. The empty state set matches
        // any state, so it must come last.
        val textColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(ContextCompat.getColor(requireContext(), R.color.C_F7413C), ContextCompat.getColor(requireContext(), R.color.C_1A1A1A))
        )
        // Tab titles in the order of the pages above.
        listOf(getString(R.string.auto_pay_all_book), getString(R.string.video_city)).forEachIndexed { index, title ->
            val tab = RadioButton(requireContext())
            // A RadioGroup tracks its checked child by id, so each tab needs a unique one for
            // checking to be exclusive.
            tab.id = View.generateViewId()
            tab.text = title
            tab.buttonDrawable = null
            tab.setTextColor(textColors)
            tab.setPadding(24, 12, 24, 12)
            tab.setOnClickListener { binding.viewPager.currentItem = index }
            binding.rgTab.addView(tab)
        }
        // Keeps both pages alive, so neither shelf's view is torn down on a switch.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = ChapterPagerAdapter(requireActivity(), fragments)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swipes keep the tab row in step with the pager.
            override fun onPageSelected(position: Int) {
                (binding.rgTab.getChildAt(position) as RadioButton).isChecked = true
            }
        })
        (binding.rgTab.getChildAt(0) as RadioButton).isChecked = true
    }

    override fun initListener() {
        binding.rlSearch.setOnClickListener {
            // Only page 0, the novel shelf, opens the novel search; any other page opens the video
            // search.
            val target = if (binding.viewPager.currentItem == 0) SouSuoActivity::class.java else VideoSearchActivity::class.java
            startActivity(Intent(requireContext(), target))
        }
    }
}
