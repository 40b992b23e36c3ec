package com.aldator.ellatia.k_fragment.k_book_city

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment

class CategoryScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: kotlin.Int, dy: kotlin.Int) {
        super.onScrolled(recyclerView, dx, dy)
        // True while the list is not at its top. backTopView must not be null here.
        if (recyclerView.canScrollVertically(-1)) {
            // 可以滚动
            XiaoShuoFragment.backTopView!!.setVisibility(View.VISIBLE)
        } else {
            // 不可以滚动
            XiaoShuoFragment.backTopView!!.setVisibility(View.GONE)
        }
    }
}
