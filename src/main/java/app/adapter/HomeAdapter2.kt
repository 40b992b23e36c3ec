/*
 * Builds the home feed as one list of NovelInfo rows, and each row is drawn by a delegate chosen
 * from its datatype. The init block registers four HomeSection delegates with MultiTypeAdapter,
 * keyed 5, 6, 4 and 0, and each claims items whose datatype equals its key. Sections 5 and 6 host
 * a nested two-column grid filled from item.list, section 4 only inflates its layout, and section
 * 0 binds one recommended novel per row. appendData grows the shared data list and sends the
 * notifications that keep section 0's rounded last row correct.
 */
package app.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ForYouListItemBinding
import app.databinding.MustReadItemBinding
import app.databinding.CategoryItemBinding
import app.delegate.BindingViewHolder
import app.delegate.ItemDelegate
import app.multitype.MultiTypeAdapter
import com.aldator.ellatia.MainActivity
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import java.util.ArrayList

class HomeAdapter2(data: List<NovelInfo>, ctx: Activity) :
    MultiTypeAdapter<NovelInfo>(ctx, data) {

    /**
     * Appends rows and rebinds the old last row, because section 0 gives the rounded bottom
     * background only to the row at data.size - 1. For example, with 5 rows and 3 appended, row 4
     * is rebound to the plain background and rows 5 to 7 are announced as inserted. When the list
     * starts empty, nothing is rebound and insertion starts at 0.
     */
    fun appendData(list: List<NovelInfo>) {
        val beforeInsertLastPosition = data.size - 1
        data.addAll(list)
        if (beforeInsertLastPosition >= 0) notifyItemChanged(beforeInsertLastPosition)
        notifyItemRangeInserted(beforeInsertLastPosition + 1, list.size)
    }

    init {
        addItemType(5, object : HomeSection(R.layout.item_home_must_read, 5, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, item: NovelInfo?, position: Int) {
                if (holder != null) {
                    val context: Activity = ctx
                    val binding = holder.viewDataBinding as MustReadItemBinding
                    binding.titleText.text = context.getString(R.string.must_read)
                    // Each bind builds a new two-column grid and RankAdapter, so a recycled row
                    // never shows the items of the section it held before.
                    val layoutManager = GridLayoutManager(context, 2)
                    binding.recyclerView.layoutManager = layoutManager
                    val dataList = ArrayList<NovelInfo>()
                    val rankAdapter = RankAdapter(dataList)
                    binding.recyclerView.adapter = rankAdapter
                    // The adapter is attached empty and then given item.list; a null item passes
                    // null to setData.
                    rankAdapter.setData(item?.list)
                }
            }
        })


        addItemType(6, object : HomeSection(R.layout.item_category_type, 6, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, item: NovelInfo?, position: Int) {
                if (holder != null) {
                    val context: Activity = ctx
                    val binding = holder.viewDataBinding as CategoryItemBinding
                    // The title comes from category_title, and the more button is made visible
                    // again on every bind.
                    binding.titleText.text = item?.category_title
                    binding.moreView.visibility = View.VISIBLE
                    val layoutManager = GridLayoutManager(context, 2)
                    binding.recyclerView.layoutManager = layoutManager
                    val dataList = ArrayList<NovelInfo>()
                    val rankAdapter = RankAdapter(dataList)
                    binding.recyclerView.adapter = rankAdapter
                    rankAdapter.setData(item?.list)
                    binding.moreView.setOnClickListener(View.OnClickListener { view: View -> onMoreClick(view) })
                }
            }

            private fun onMoreClick(view: View) {
                // Reaches MainActivity through its static instance and does nothing when that is
                // null.
                val context: MainActivity? = MainActivity.getInstance()
                context?.selectTabIcon(3)
            }
        })

        // 为您推荐
        addItemType(4, object : HomeSection(R.layout.item_home_for_your, 4, 0, true) {
            // Nothing is bound; the row shows its layout as inflated.
            override fun bindItem(holder: BindingViewHolder?, item: NovelInfo?, position: Int) {
            }
        })


        // 为您推荐列表
        addItemType(0, object : HomeSection(R.layout.item_home_for_your_list, 0, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, item: NovelInfo?, position: Int) {
                if (holder != null) {
                    val binding = holder.viewDataBinding as ForYouListItemBinding
                    binding.setItem(item)
                    // Compares against the size of the whole data list, so only the final row of
                    // the feed gets the rounded bottom, and only when that row is a section 0 row.
                    if(position == this@HomeAdapter2.data.size -1) {
                        binding.contentLayout.setBackgroundResource(R.drawable.shape_rect_ffffff_bottom_left_right_12)
                    }else
                        binding.contentLayout.setBackgroundResource(R.drawable.shape_rect_ffffff)
                }
            }
        })
    }

    /**
     * Base for the four sections. It stores the layout, type key, span size and full-span flag
     * from its constructor and answers ItemDelegate's queries from them, so each section only
     * writes bindItem. Because it is an inner class, subclasses can reach the outer adapter's
     * data, as section 0 does.
     */
    abstract inner class HomeSection(
        layoutId: Int,
        itemType: Int,
        spanSize: Int,
        fullSpan: Boolean
    ) :
        ItemDelegate<NovelInfo> {
        var layoutId: Int
        var itemType: Int
        var spanSize: Int
        var fullSpan: Boolean

        init {
            this.layoutId = layoutId
            this.itemType = itemType
            this.spanSize = spanSize
            this.fullSpan = fullSpan
        }

        override fun getItemViewLayoutId(): Int {
            return layoutId
        }

        /**
         * Every section in init passes 0 here and true for full span.
         */
        override fun getItemSpanSize(): Int {
            return spanSize
        }

        override fun isForViewType(item: NovelInfo?, position: Int): Boolean {
            // Null items match no section; an item with datatype 6, for example, goes to the
            // category section.
            return item != null && item.datatype == itemType
        }

        override fun isItemFullSpan(): Boolean {
            return fullSpan
        }
    }
}
