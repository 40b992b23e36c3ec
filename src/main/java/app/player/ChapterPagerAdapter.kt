/*
 * Gives ViewPager2 a fixed list of ready-made fragments; createFragment casts the item at that
 * position, so every entry must be a Fragment.
 */
package app.player

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChapterPagerAdapter(fragmentActivity: FragmentActivity, val items: List<Any>) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position] as Fragment
}
