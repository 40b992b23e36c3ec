/*
 * Runs a video ranking screen built like the text ranking one, with its own RankPagerAdapter pages
 * and its own rankTypeData. There are six category tabs, one page each, and three rank-type tabs
 * indexed 0 to 2. The type comes from the intent extra set by launch and is logged and applied in
 * initData. Picking a type stores it, emits it and resets to category page 0. Picking a category
 * switches the page and emits the stored type again.
 */
package com.aldator.ellatia.k_ui.paihangbang

import app.adapter.RankPagerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityVideoRankBinding
import extras.RankTypeExtra
import app.ellatia.request.ApiRequestBase

class VideoRankActivity : XiaoShuoBaseActivity<ApiRequestBase<VideoRankActivity>, ActivityVideoRankBinding>(
    R.layout.activity_video_rank
) {
    /**
     * Set in initViews; list order matches pager page order.
     */
    var categoryTabs: List<TextView> = mutableListOf()
    var genderTabs: List<TextView> = mutableListOf()
    var rankType: Int = 0
    /**
     * Becomes true in selectRankType; it gates the emit in onCategoryTabClick.
     */
    var userSelected = false

    override fun initData() {
        // Defaults to 0 when the extra is absent. Any value outside 0 to 2 makes selectRankType
        // index past the three type tabs.
        rankType = intent.getIntExtra(RankTypeExtra.key(), 0)
        val analyticsEvent = when (rankType) {
            0 -> "\u7efc\u5408\u66dd\u5149"
            1 -> "\u7537\u9891\u66dd\u5149"
            2 -> "\u5973\u9891\u66dd\u5149"
            else -> null
        }
        analyticsEvent?.let { MyApplication.tracker.logEvent(it) }
        // Depends on initViews having run, or the empty lists throw. The following selectRankType
        // deselects every category but the first.
        selectCategoryTab(rankType)
        selectRankType(rankType)
        categoryTabs.forEach {
            it.setOnClickListener { onCategoryTabClick(it) }
        }
        genderTabs.forEach {
            it.setOnClickListener { onGenderTabClick(it) }
        }
    }

    override fun initViews() {
        categoryTabs = listOf(
            binding.tvBidu,
            binding.tvRenqi,
            binding.tvCollect,
            binding.tvHaoping,
            binding.tvNewBook,
            binding.tvEnd,
        )
        genderTabs = listOf(
            binding.tvZonhe,
            binding.tvMal,
            binding.tvFemal,
        )
        // With 6 tabs the pager holds all 6 pages off screen. The final line turns swiping off,
        // leaving tab clicks as the only way to change page.
        binding.viewPager.offscreenPageLimit = categoryTabs.size
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = RankPagerAdapter(this)
        binding.viewPager.isUserInputEnabled = false
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
    }

    fun selectCategoryTab(index: Int) {
        categoryTabs[index].isSelected = true
    }

    fun deselectCategoryTab(index: Int) {
        categoryTabs[index].isSelected = false
    }

    /**
     * Only recolours the chosen type tab; resetting the others is done by onGenderTabClick.
     */
    fun selectRankType(type: Int) {
        genderTabs[type].setTextColor(Color.parseColor("#1a1a1a"))
        userSelected = true
        rankType = type
        // Shared across instances through the companion, so a new screen sees the last emitted
        // type.
        rankTypeData.value = type
        categoryTabs.forEachIndexed { i, _ ->
            if (i == 0) {
                selectCategoryTab(i)
                binding.viewPager.setCurrentItem(i)
            } else {
                deselectCategoryTab(i)
            }
        }
    }

    fun resetGenderTabStyle(index: Int) {
        genderTabs[index].paint.isFakeBoldText = false
        genderTabs[index].textSize = 15f
        genderTabs[index].setTextColor(Color.parseColor("#999999"))
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
    }

    private fun onCategoryTabClick(view: View) {
        categoryTabs.forEachIndexed { i, _ ->
            if (categoryTabs[i] == view) {
                selectCategoryTab(i)
                binding.viewPager.setCurrentItem(i)
                // Sends the unchanged type again so observers reload for the newly shown page.
                if (userSelected) {
                    rankTypeData.value = rankType
                }
            } else {
                deselectCategoryTab(i)
            }
        }
    }

    private fun onGenderTabClick(view: View) {
        // Logs whatever the view's tag holds as the event name, for example "null" when no tag is
        // set.
        MyApplication.tracker.logEvent("${view.tag}")
        genderTabs.forEachIndexed { i, _ ->
            if (genderTabs[i] == view) {
                selectRankType(i)
            } else {
                resetGenderTabStyle(i)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    companion object {
        var rankTypeData: MutableLiveData<Int> = MutableLiveData()

        fun launch(context: Context, rankType: Int = 0) {
            val intent = Intent(context, VideoRankActivity::class.java)
            intent.putExtra(RankTypeExtra.key(), rankType)
            context.startActivity(intent)
        }
    }
}
