/*
 * Inflates the fragment's layout and puts a DetailPagerAdapter on its pager. It then links the tab
 * strip to the pager, so each page gets a tab titled by its position.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentAutoPayManagerBinding
import com.aldator.ellatia.R
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The per-title auto-pay lists of AutoPayActivity: tabs over DetailPagerAdapter, novels first,
 * then dramas.
 */
class AutoPayManagerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentAutoPayManagerBinding>(inflater, R.layout.fragment_auto_pay_manager, container, false)
        binding.viewPager.adapter = DetailPagerAdapter(this)
        // attach needs the pager's adapter to be set first. Position 0 gets the book title and
        // every other position gets the drama title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.auto_pay_all_book else R.string.video_city)
        }.attach()
        return binding.root
    }
}
