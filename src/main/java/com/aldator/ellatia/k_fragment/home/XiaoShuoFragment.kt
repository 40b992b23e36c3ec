/*
 * Builds the book city from the channel list that loadBroadcasts returns. Each channel becomes one
 * page in a ViewPager2 and one RadioButton in the tab row, and the two are kept in step both ways.
 * Companion state lets the pages reach this fragment: instance is set at construction, backTopView
 * once the view exists, and scrollTopEvent carries back-to-top taps to every page observing it. A
 * separate request fills the floating ad from the first location banner.
 */
package com.aldator.ellatia.k_fragment.home

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BookCityBase
import app.ellatia.request.HomeRequest
import app.player.ChapterPagerAdapter
import com.android.baselib.ui.base.BindingFragment
import com.bumptech.glide.Glide
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.HomeChannelInfo
import com.aldator.ellatia.k_fragment.k_book_city.CategoryFragment
import com.aldator.ellatia.k_fragment.k_book_city.PowerfulSeriesFragment
import com.aldator.ellatia.k_fragment.k_book_city.RecommendFragment
import com.aldator.ellatia.k_fragment.k_book_city.VideoCategoryFragment
import com.aldator.ellatia.k_fragment.k_book_city.VideoRecommendFragment
import com.aldator.ellatia.k_ui.sousuo.SouSuoActivity

/**
 * The book city tab: one page per channel of App.MainPage.Broadcast, picked through a row of tabs,
 * with the search entry, a floating ad and the back-to-top button its pages show and hide.
 */
class XiaoShuoFragment : BindingFragment<HomeRequest, BookCityBase>() {

    /**
     * Channels in the order the server gives them; each channel's index is both its tab index and
     * its page index.
     */
    var channels = ArrayList<HomeChannelInfo>()
    var fragments = ArrayList<Fragment>()

    init {
        // Set at construction, before any view exists, so getInstance works as soon as a book city
        // is made. A newer book city replaces the older one.
        instance = this
    }

    companion object {
        /**
         * The book city last created; MainActivity creates one, with its other tabs.
         */
        private var instance: XiaoShuoFragment? = null

        /**
         * Throws a NullPointerException through !! when no book city was ever created.
         */
        @JvmStatic
        fun getInstance(): XiaoShuoFragment = instance!!

        /**
         * The back-to-top button, set once the book city's view exists; the pages show it while
         * they are scrolled away from their top.
         */
        var backTopView: View? = null

        /**
         * Set by the back-to-top button; every page scrolls to its top on it.
         */
        val scrollTopEvent = MutableLiveData<Boolean>()
    }

    override fun getLayoutId(): Int = R.layout.fragment_book_city

    override fun initView() {
        // Set here, in initView, so it stays null until the book city's view has been made.
        backTopView = binding.imgTop
        binding.shortTitle.text = getString(R.string.auto_pay_all_book)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The as? cast with ?. skips the check when the tab row has no child at that position,
            // e.g. while the channels are still loading.
            override fun onPageSelected(position: Int) {
                (binding.rgTab.getChildAt(position) as? RadioButton)?.isChecked = true
            }
        })
    }

    override fun initListener() {
        binding.rlSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SouSuoActivity::class.java))
        }
        binding.imgTop.setOnClickListener {
            // Every tap sets true again. Active observers receive each setValue, even when the
            // value is unchanged.
            scrollTopEvent.value = true
        }
        binding.rlFloatClose.setOnClickListener {
            binding.rlFloatView.visibility = View.GONE
        }
    }

    override fun initData() {
        presenter.loadBroadcasts { _, data ->
            channels.clear()
            channels.addAll(data.items)
            setupChannels()
        }
        // Independent of the channel request, so it may answer first or later. An answer arriving
        // after the fragment has left its host finds context null and is dropped.
        presenter.loadLocationBanners(notify = { _, data ->
            // Only the first banner of the position is shown; none leaves the float view hidden.
            val banner = data.items.firstOrNull() ?: return@loadLocationBanners
            if (context == null) return@loadLocationBanners
            binding.rlFloatView.visibility = View.VISIBLE
            Glide.with(this).load(banner.thumb).into(binding.imgFloat)
            binding.imgFloat.setOnClickListener { banner.jump(activity) }
        })
    }

    /**
     * One tab and one page per channel, in the order given: channel_type 0 is the recommended
     * page of its content_type, any other channel_type a category page of that channel; a series
     * channel is the powerful-series page.
     */
    fun setupChannels() {
        // Clears first, so a repeated answer does not stack tabs and pages.
        fragments.clear()
        binding.rgTab.removeAllViews()
        val textColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(ContextCompat.getColor(requireContext(), R.color.C_F7413C), ContextCompat.getColor(requireContext(), R.color.C_1A1A1A))
        )
        // Checks run top down. content_type 2 wins whatever the channel_type. content_type 1 gives
        // the video recommended page for channel_type 0, and the video category page for any
        // other, e.g. 7. Any other content_type gives RecommendFragment for 0 and CategoryFragment
        // otherwise.
        channels.forEachIndexed { index, channel ->
            fragments.add(when {
                channel.content_type == 2 -> PowerfulSeriesFragment.newInstance(channel.channel_type)
                channel.content_type == 1 && channel.channel_type == 0 -> VideoRecommendFragment()
                channel.content_type == 1 -> VideoCategoryFragment.newInstance(channel.channel_type)
                channel.channel_type == 0 -> RecommendFragment()
                else -> CategoryFragment.newInstance(channel.channel_type)
            })
            val tab = RadioButton(requireContext())
            // Each tab gets a distinct id so the RadioGroup keeps only one checked.
            tab.id = View.generateViewId()
            tab.text = channel.title
            tab.buttonDrawable = null
            tab.setTextColor(textColors)
            tab.setPadding(24, 12, 24, 12)
            // index is captured per tab, so a tap shows the page made in the same pass.
            tab.setOnClickListener { binding.viewPager.currentItem = index }
            binding.rgTab.addView(tab)
        }
        // ViewPager2 rejects a limit of 0, so an empty channel list still sets 1; otherwise every
        // page is kept alive.
        binding.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        // The first tab is checked after the adapter is set. The as? cast makes that a no-op when
        // there are no channels.
        binding.viewPager.adapter = ChapterPagerAdapter(requireActivity(), fragments)
        (binding.rgTab.getChildAt(0) as? RadioButton)?.isChecked = true
    }

    /**
     * Shows the channel page at index, as a tap on its tab does.
     */
    fun switchTab(index: Int) {
        // Goes through the pager, so onPageSelected checks the matching tab.
        binding.viewPager.currentItem = index
    }
}
