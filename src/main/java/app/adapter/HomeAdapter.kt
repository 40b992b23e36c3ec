/*
 * Renders the home feed as a multi-type list, where each NovelInfo's datatype picks the delegate
 * that binds it. The delegates are a banner, rank tabs, a must-read grid, an empty book-list row
 * and a for-you entry. Each one extends BaseItem, which matches on datatype and marks the row full
 * span. The banner and rank delegates hand their views to bannerListener and tabListener, so those
 * views are filled only if the listeners are set before the rows bind. appendData grows the shared
 * data list page by page.
 */
package app.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.databinding.ForYouListItemBinding
import app.databinding.ItemHomeBannerBinding
import app.databinding.ItemHomeRankBinding
import app.databinding.MustReadItemBinding
import app.base.RecordAdapter
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.paihangbang.RankActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import app.multitype.MultiTypeAdapter
import app.delegate.BindingViewHolder
import app.delegate.ItemDelegate

class HomeAdapter(data: MutableList<NovelInfo>, ctx: Activity) : MultiTypeAdapter<NovelInfo>(ctx, data) {


    var tabListener: TabListener? = null
    var bannerListener: BannerListener? = null

    fun interface TabListener {
        fun bindTabs(tabLayout: SlidingTabLayout, viewPager: ViewPager)
    }

    fun interface BannerListener {
        fun bindBanner(banner: Banner<*, *>)
    }

    /**
     * Rebinds the old last row and then announces the new range. Example: with 5 items and 3
     * appended, start is 4, row 4 is changed and rows 5 to 7 are inserted. With an empty list,
     * start is -1, the change is skipped and insertion begins at 0.
     */
    fun appendData(list: MutableList<NovelInfo>) {
        val start = data.size - 1
        data.addAll(list)
        // The old last row is rebound so a for-you row there swaps its rounded-bottom background
        // for the plain one.
        if (start >= 0) notifyItemChanged(start)
        notifyItemRangeInserted(start + 1, list.size)
    }

    /**
     * Registers one delegate per datatype constant; which delegate binds a row depends only on
     * item.datatype.
     */
    init {
        addItemType(ITEM_BANNER, BannerItem())
        addItemType(ITEM_RANK, RankItem(ctx))
        addItemType(MUST_TOUCH, object : BaseItem(R.layout.item_home_must_read, MUST_TOUCH, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, info: NovelInfo?, position: Int) {
                holder?.let { viewHolder ->

                    val da = viewHolder.viewDataBinding as MustReadItemBinding
                    da.titleText.text = ctx.getString(R.string.must_read)
                    val source = info?.list

                    val top4List = mutableListOf<NovelInfo>()
                    source?.let {
                        // Copies at most the first four children. For example, six children give
                        // four, three give three, and a null list leaves the grid empty.
                        for (i in 0 until if (it.size > 4) 4 else it.size) {
                            top4List.add(it[i])
                        }
                    }

                    // Four columns put up to four items in one row. With nested scrolling off, the
                    // inner grid does not take part in the outer list's scrolling.
                    val layoutManager = GridLayoutManager(ctx, 4)
                    da.recyclerView.layoutManager = layoutManager
                    da.recyclerView.isNestedScrollingEnabled = false
                    // A new adapter and layout manager are created on every bind of this row.
                    val adapter = RecordAdapter<NovelInfo>(6, R.layout.item_home_must_read_other, top4List)
                    da.recyclerView.adapter = adapter

                }
            }
        })
        addItemType(BOOK_LIST, object : BaseItem(R.layout.item_home_for_your, BOOK_LIST, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, info: NovelInfo?, position: Int) {
                // Binds nothing, so this row shows only its inflated layout.
                holder?.let { _ ->

                }
            }
        })
        addItemType(FOR_YOU, ForYouItem())
    }

    /**
     * Shared delegate state: the layout to inflate, the datatype it claims, and span values
     * returned unchanged. Every delegate here passes span size 0 and full span true.
     */
    abstract inner class BaseItem(
        var layoutId: Int,
        var itemType: Int,
        var spanSize: Int,
        var isFullSpan: Boolean
    ) : ItemDelegate<NovelInfo> {

        override fun getItemViewLayoutId(): Int {
            return layoutId
        }

        override fun isForViewType(item: NovelInfo?, position: Int): Boolean {
            // A null item matches no delegate.
            return item != null && item.datatype == itemType
        }

        override fun isItemFullSpan(): Boolean {
            return isFullSpan
        }

        override fun getItemSpanSize(): Int {
            return spanSize
        }
    }

    inner class BannerItem : BaseItem(R.layout.item_home_banner, ITEM_BANNER, 0, true) {
        override fun bindItem(holder: BindingViewHolder?, info: NovelInfo?, position: Int) {
            holder?.let { viewHolder ->
                val da = viewHolder.viewDataBinding as ItemHomeBannerBinding
                // If bannerListener is null, the banner is inflated but left unfilled.
                bannerListener?.bindBanner(da.banner)

            }
        }
    }

    inner class RankItem(private val ctx: Activity) : BaseItem(R.layout.item_home_rank, ITEM_RANK, 0, true) {
        override fun bindItem(holder: BindingViewHolder?, info: NovelInfo?, position: Int) {
            holder?.let { viewHolder ->
                val da = viewHolder.viewDataBinding as ItemHomeRankBinding
                // The listener receives the tab strip and the pager together so it can pair them;
                // without it both stay empty.
                tabListener?.bindTabs(da.segTab, da.vpView)
                da.llGoRank.setOnClickListener { view -> onMoreClicked(ctx, view) }
            }
        }

        private fun onMoreClicked(ctx: Activity, view: View) {
            // Logs a click event through the app tracker before opening the rank screen.
            MyApplication.tracker.logEvent("查看更多点击量")
            RankActivity.launch(ctx)
        }

    }

    inner class ForYouItem : BaseItem(R.layout.item_home_for_your_list, FOR_YOU, 0, true) {
        override fun bindItem(holder: BindingViewHolder?, info: NovelInfo?, position: Int) {
            holder?.let { viewHolder ->
                val da = viewHolder.viewDataBinding as ForYouListItemBinding
                da.setItem(info)
                // Only the row at the last index of data gets a background rounded at the bottom
                // corners. Because appendData rebinds the old last row, this is recomputed when
                // the list grows.
                if (position == data.size - 1){
                    da.contentLayout.setBackgroundResource(R.drawable.shape_rect_ffffff_bottom_left_right_12)
                }else{
                    da.contentLayout.setBackgroundResource(R.drawable.shape_rect_ffffff)
                }
            }
        }
    }

    /**
     * Values compared with NovelInfo.datatype. FOR_YOU is 0, so items whose datatype is 0 bind as
     * for-you rows.
     */
    companion object {
        const val ITEM_BANNER: Int = 1
        const val ITEM_RANK: Int = 2
        const val FOR_YOU: Int = 0
        const val MUST_TOUCH: Int = 3
        const val BOOK_LIST: Int = 4
    }


}
