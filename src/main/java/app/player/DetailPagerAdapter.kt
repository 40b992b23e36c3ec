/*
 * Feeds a two-page ViewPager2 with new fragments: position 0 gets AutoPayChapterFragment, and any
 * other position gets AutoPayVideoFragment.
 */
package app.player

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DetailPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            AutoPayChapterFragment() // 第一个页面的 Fragment
        } else {
            AutoPayVideoFragment() // 第二个页面的 Fragment
        }
    }
}
