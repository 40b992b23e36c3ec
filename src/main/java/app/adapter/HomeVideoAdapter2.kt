/*
 * Drives a multi-type home feed of VideoInfo items, where each item's datatype picks one of five
 * HomeItemType delegates registered in init: banner 1, rank tabs 2, a four-column grid 3, a title
 * 4 and list rows 0. The banner and rank rows hand their views to the optional bannerBinder and
 * tabBinder, which must be set before those rows bind. addData appends to the shared data list and
 * sends notifications that keep the last row's background correct.
 */
package app.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.databinding.HomeBannerBinding
import app.databinding.VideoHomeMustReadBinding
import app.databinding.VideoHomeRankBinding
import app.databinding.VideoItemHomeBinding
import app.base.RecordAdapter
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.paihangbang.VideoRankActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import app.delegate.BindingViewHolder
import app.delegate.ItemDelegate
import app.multitype.MultiTypeAdapter

class HomeVideoAdapter2(
    data: List<VideoInfo>,
    ctx: Activity
) : MultiTypeAdapter<VideoInfo>(ctx, data) {

    var bannerBinder: HomeBannerBinder? = null
    var tabBinder: HomeTabBinder? = null


    /**
     * Notifies a change to the old last item as well as the insert, because list rows choose their
     * background by whether they sit at the last index. Example: with 10 items and 5 new ones,
     * item 9 is rebound and 5 inserts start at 10. On an empty list only the insert at 0 is sent.
     */
    fun addData(data: List<VideoInfo>) {
        val lastIndex = this.data.size - 1
        this.data.addAll(data)
        if (lastIndex >= 0) notifyItemChanged(lastIndex)
        notifyItemRangeInserted(lastIndex + 1, data.size)

    }


    init {
        val bannerType: HomeItemType = object : HomeItemType(R.layout.item_home_banner, 1, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, item: VideoInfo?, position: Int) {
                if (holder != null) {
                    val binding = holder.getViewDataBinding() as HomeBannerBinding //拿到binding

                    // With no bannerBinder set, the banner view is left as inflated.
                    if (bannerBinder != null) {
                        bannerBinder!!.bindBanner(binding.banner)
                    }
                }
            }
        }
        addItemType(1, bannerType)


        val rankType: HomeItemType = object : HomeItemType(R.layout.video_item_home_rank, 2, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, item: VideoInfo?, position: Int) {
                if (holder != null) {
                    val binding = holder.getViewDataBinding() as VideoHomeRankBinding //拿到binding
                    if (tabBinder != null) {
                        tabBinder!!.bindTabs(binding.segTab, binding.vpView)
                    }
                    // A new listener is set on every bind, replacing the old one. It logs an event
                    // and opens VideoRankActivity from ctx.
                    binding.moreView.setOnClickListener { view ->
                        MyApplication.tracker.logEvent("查看更多点击量")
                        VideoRankActivity.launch(ctx)

                    }
                }
            }
        }
        addItemType(2, rankType)


        val hotCardListType: HomeItemType = object : HomeItemType(R.layout.item_video_home_must_read, 3, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, item: VideoInfo?, position: Int) {
                if (holder != null) {
                    val binding = holder.getViewDataBinding() as VideoHomeMustReadBinding //拿到binding
                    binding.titleText.text = ctx.getString(R.string.video_must_read)
                    val data: List<VideoInfo>? =
                        if (item != null) {
                            item.list
                        } else {
                            null
                        }
                    // Keeps at most the first four entries of item.list. For example, 7 entries
                    // give 4 and 3 entries give 3, while a null item or list gives an empty grid.
                    var list = ArrayList<VideoInfo>()
                    if (data != null) {
                        if (data.size > 4) {
                            for (i in 0..3) {
                                list.add(data.get(i))
                            }
                        } else {
                            for (i in 0..data.size-1) {
                                list.add(data.get(i))
                            }
                        }
                    }
                    // A fresh four-column GridLayoutManager and a fresh RecordAdapter are built on
                    // every bind, so the grid shows the list of the item bound last. Nested
                    // scrolling is turned off for this inner grid.
                    val layoutManager = GridLayoutManager(ctx, 4)
                    binding.recyclerView.setLayoutManager(layoutManager)
                    binding.recyclerView.setNestedScrollingEnabled(false)
                    val adapter: RecordAdapter<VideoInfo> = RecordAdapter<VideoInfo>(
                        6,
                        R.layout.item_video_home_must_read_other, list
                    )
                    binding.recyclerView.setAdapter(adapter)
                }
            }
        }
        addItemType(3, hotCardListType)


        // Only the layout is shown; nothing is bound into it.
        val forYourTitleType: HomeItemType = object : HomeItemType(R.layout.video_item_home_for_your, 4, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, item: VideoInfo?, position: Int) {
            }

        }
        addItemType(4, forYourTitleType)

        val forYourType: HomeItemType = object : HomeItemType(R.layout.video_item_home_for_your_list, 0, 0, true) {
            override fun bindItem(holder: BindingViewHolder?, item: VideoInfo?, position: Int) {
                if (holder != null) {
                    val binding = holder.getViewDataBinding() as VideoItemHomeBinding //拿到binding
                    binding.videoInfo = item
                    // The row at the last index of data gets the rounded-top drawable, and every
                    // other row gets the other drawable; addData depends on this.
                    if (position == this@HomeVideoAdapter2.data.size - 1) {
                        binding.rlBg.setBackgroundResource(R.drawable.shape_rect_ffffff_top_left_right_12)
                    } else {
                        binding.rlBg.setBackgroundResource(R.drawable.shape_jingpin_duanju)
                    }
                }
            }
        }
        addItemType(0, forYourType)

    }

    /**
     * Base delegate for each row kind. It matches items whose datatype equals itemType and reports
     * the layout, span size and full-span flag given at construction. Every subclass here passes
     * spanSize 0 and fullSpan true.
     */
    abstract inner class HomeItemType(var layoutId: Int, var itemType: Int, var spanSize: Int, var fullSpan: Boolean) :
        ItemDelegate<VideoInfo> {
        override fun getItemViewLayoutId(): Int {
            return layoutId
        }

        /**
         * A null item never matches, so a null entry fits none of these delegates.
         */
        override fun isForViewType(item: VideoInfo?, position: Int): Boolean {
            return item != null && item.datatype == itemType
        }

        override fun isItemFullSpan(): Boolean {
            return fullSpan
        }

        override fun getItemSpanSize(): Int {
            return spanSize
        }
    }

    /**
     * Set from outside to fill the banner row; it is called on each bind of a datatype 1 item.
     */
    interface HomeBannerBinder {
        fun bindBanner(banner: Banner<*, *>)
    }

    /**
     * Set from outside to attach the tabs and pager in the rank row; it is called on each bind of
     * a datatype 2 item.
     */
    interface HomeTabBinder {
        fun bindTabs(tabs: SlidingTabLayout, pager: ViewPager)

    }


}
