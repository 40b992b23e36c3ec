/*
 * Supplies a ViewPager2 with six ranking pages, each a VideoRankListFragment for one rank type.
 * The page count comes from the factory map, and the pager looks up each page position there when
 * it needs that page's fragment.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldator.ellatia.k_fragment.rank.VideoRankListFragment

class RankPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Rank types 1 to 5; the sixth page passes 6 directly in the map, so page position p gets rank
     * type p + 1.
     */
    val rankTypeOne: Int = 1
    val rankTypeTwo: Int = 2
    val rankTypeThree: Int = 3
    val rankTypeFour: Int = 4
    val rankTypeFive: Int = 5

    // 页面位置到 Fragment 工厂的映射
    val fragmentFactories = mapOf(
        0 to { createRankListFragment(rankTypeOne) },
        1 to { createRankListFragment(rankTypeTwo) },
        2 to { createRankListFragment(rankTypeThree) },
        3 to { createRankListFragment(rankTypeFour) },
        4 to { createRankListFragment(rankTypeFive) },
        5 to { createRankListFragment(6) }
    )

    var rankType: Int = 0
    fun createRankListFragment(rankType: Int): Fragment {
        return VideoRankListFragment.newInstance(rankType)
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment, as FragmentStateAdapter expects. A position outside 0
        // to 5 has no factory and throws IndexOutOfBoundsException.
        return fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    /**
     * Always 6, the number of map entries.
     */
    override fun getItemCount(): Int = fragmentFactories.size
}
