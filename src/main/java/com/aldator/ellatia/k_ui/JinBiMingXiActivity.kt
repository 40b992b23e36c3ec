/*
 * Shows four record lists as swipeable tabs. The view pager holds one fragment per record kind,
 * and a TabLayoutMediator builds each tab from a custom layout whose text is the title at the same
 * position. A selection listener switches the tab text between a highlight colour and a default
 * colour. Fragments and titles are matched by index, so both lists must keep the same order and
 * length.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityGoldOpenRecordBinding
import app.player.ChapterPagerAdapter
import app.ellatia.request.ApiRequestBase
import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_fragment.open_record.ConsumeListFragment
import com.aldator.ellatia.k_fragment.open_record.RechargeListFragment
import com.aldator.ellatia.k_fragment.open_record.RewardListFragment
import com.aldator.ellatia.k_fragment.open_record.VideoConsumeListFragment

class JinBiMingXiActivity : XiaoShuoBaseActivity<ApiRequestBase<JinBiMingXiActivity>, ActivityGoldOpenRecordBinding>(R.layout.activity_gold_open_record) {

    /**
     * The index of each fragment here is the index of its title in titles and of its tab.
     */
    val fragments: List<BindingFragment<out ApiRequestBase<out BindingFragment<*, *>>, out ViewDataBinding>> = listOf(
        RechargeListFragment(), ConsumeListFragment(), VideoConsumeListFragment(), RewardListFragment()
    )
    /**
     * Read once when the activity is constructed, through the application's resources rather than
     * this activity's.
     */
    val titles = listOf(MyApplication.instance.activityResources.getString(R.string.top_up_records),
        MyApplication.instance.activityResources.getString(R.string.consumption_records),
        MyApplication.instance.activityResources.getString(R.string.video_consumption_records),
        MyApplication.instance.activityResources.getString(R.string.reward_records))

    override fun setupContent(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.details))

        val tabLayout = binding.tabLayout


        binding.viewPager.adapter = ChapterPagerAdapter(this, fragments)
        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes.
        TabLayoutMediator(tabLayout, binding.viewPager, true
        ) { tab: TabLayout.Tab, which: Int ->
            tab.setCustomView(R.layout.item_layout_tab)
            // customView cannot be null here because setCustomView was just called on this tab.
            val textView: TextView = tab.customView!!.findViewById(R.id.text)
            textView.text = titles[which]
        }.attach()

        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabSelected =
                    tab?.customView!!.findViewById<TextView>(R.id.text)
                tabSelected.setTextColor(resources.getColor(R.color.C_F7413C))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView!!.findViewById<TextView>(R.id.text)
                    .setTextColor(resources.getColor(R.color.C_1A1A1A))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Tab 0 is normally already selected once the mediator adds the tabs, so this call reaches
        // onTabReselected, which does nothing; highlightFirstTab colours it directly.
        tabLayout.selectTab(tabLayout.getTabAt(0))
        highlightFirstTab(tabLayout)
    }

    /**
     * Throws if there is no tab 0 or if it has no custom view.
     */
    fun highlightFirstTab(tabLayout: TabLayout) {
        val tab = tabLayout.getTabAt(0)?.customView!!.findViewById<TextView>(R.id.text)
        tab.setTextColor(resources.getColor(R.color.C_F7413C))
    }

    /**
     * The base-class hooks are empty; all content comes from the fragments set up in setupContent.
     */
    override fun initListeners() {

    }

    override fun initObservers() {

    }

    override fun initData() {

    }

}
