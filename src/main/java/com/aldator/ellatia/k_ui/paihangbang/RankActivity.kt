/*
 * Shows a ranking screen with six category tabs, one pager page each, and three tabs that choose a
 * rank type from 0 to 2. launch puts the type into the intent, and initData reads it, logs an
 * exposure event and applies it. A type tab click goes through selectRankType, which stores the
 * type, pushes it to the shared rankTypeData and returns to the first category. A category tab
 * click moves the pager and pushes the current type again.
 */
package com.aldator.ellatia.k_ui.paihangbang

import app.adapter.RankPagerAdapter2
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
import app.databinding.ActivityRankBinding
import extras.RankTypeExtra
import app.ellatia.request.ApiRequestBase

class RankActivity : XiaoShuoBaseActivity<ApiRequestBase<RankActivity>, ActivityRankBinding>(
    R.layout.activity_rank
) {
    /**
     * Filled by initViews; a tab's position in this list is its pager page index.
     */
    var categoryTabs: List<TextView> = mutableListOf()
    var genderTabs: List<TextView> = mutableListOf()
    var rankType: Int = 0
    /**
     * Set by selectRankType; while it is false, category clicks do not push to rankTypeData.
     */
    var userSelected = false

    override fun initData() {
        // The type must be 0, 1 or 2, since selectRankType indexes the three-item genderTabs with
        // it.
        rankType = intent.getIntExtra(RankTypeExtra.key(), 0)
        val analyticsEvent = when (rankType) {
            0 -> "\u7efc\u5408\u66dd\u5149"
            1 -> "\u7537\u9891\u66dd\u5149"
            2 -> "\u5973\u9891\u66dd\u5149"
            else -> null
        }
        analyticsEvent?.let { MyApplication.tracker.logEvent(it) }
        // Both tab lists must be filled by initViews first, because indexing an empty list throws.
        // selectRankType then leaves only category tab 0 selected.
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
        // The limit equals the tab count, 6, so every category page stays alive. Input ends up
        // disabled, so pages change only through tab clicks.
        binding.viewPager.offscreenPageLimit = categoryTabs.size
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = RankPagerAdapter2(this)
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
     * Darkens only the chosen type tab; onGenderTabClick resets the others.
     */
    fun selectRankType(type: Int) {
        genderTabs[type].setTextColor(Color.parseColor("#1a1a1a"))
        userSelected = true
        rankType = type
        // This is a companion field, so every observer sees the new type, and each type change
        // lands on category page 0.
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
                // Re-emits the current type so observers react to the page change; userSelected is
                // true once initData has run.
                if (userSelected) {
                    rankTypeData.value = rankType
                }
            } else {
                deselectCategoryTab(i)
            }
        }
    }

    private fun onGenderTabClick(view: View) {
        // The view's tag is used as the event name; a null tag is logged as the text "null".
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
            val intent = Intent(context, RankActivity::class.java)
            intent.putExtra(RankTypeExtra.key(), rankType)
            context.startActivity(intent)
        }
    }
}
