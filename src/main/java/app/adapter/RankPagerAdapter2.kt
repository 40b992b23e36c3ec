/*
 * Supplies six rank list pages to a ViewPager2, creating each page's fragment from a map keyed by
 * position.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldator.ellatia.k_fragment.rank.RankListFragment

class RankPagerAdapter2(activity: FragmentActivity):FragmentStateAdapter(activity){

    var currentType:Int=0
    val typeOne:Int=1
    val typeTwo:Int=2
    val typeThree:Int=3
    val typeFour:Int=4
    val typeFive:Int=5

    /**
     * Keys 0 to 5 come from the fields above as they stand at construction, and page n gets
     * RankListFragment type n plus 1, e.g. position 2 maps to type 3. Changing currentType later
     * does not change the map's keys.
     */
    private val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        currentType to { newRankListFragment(1) },
        typeOne to { newRankListFragment(2) },
        typeTwo to { newRankListFragment(3) },
        typeThree to { newRankListFragment(4) },
        typeFour to { newRankListFragment(5) },
        typeFive to { newRankListFragment(6) }
    )

    private fun newRankListFragment(type: Int) = RankListFragment.newInstance(type)
    /**
     * Positions outside 0 to 5 find no factory and throw IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) =
        fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()

    override fun getItemCount() = fragmentFactories.size
}
