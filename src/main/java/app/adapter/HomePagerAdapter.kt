package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.q_2

class HomePagerAdapter(fm: FragmentManager, var fragments: ArrayList<Fragment>) : q_2(fm) {

    /**
     * Page positions map directly to list indexes and must be below its size.
     */
    override fun v(position: Int): Fragment {
        return fragments[position]
    }

    override fun e(): Int {
        return fragments.size
    }
}
