package com.aldator.ellatia.k_fragment.k_book_city

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment

class PowerFulListScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Shows the back-to-top view away from the top and hides it at the top. backTopView must
        // not be null.
        if (recyclerView.canScrollVertically(-1)) {
            // 可以滚动
            XiaoShuoFragment.backTopView!!.setVisibility(View.VISIBLE)
        } else {
            // 不可以滚动
            XiaoShuoFragment.backTopView!!.setVisibility(View.GONE)
        }
    }
}
