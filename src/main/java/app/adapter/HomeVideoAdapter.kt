/*
 * Builds the home feed as a multi-type list in which each VideoInfo's datatype picks the row
 * delegate. HomeItemType stores a delegate's layout, type key, span size and full-span flag, and
 * the base MultiTypeAdapter reads them through the overridden getters. The init block registers
 * four delegates under the keys 5, 6, 4 and 0. The keys 5 and 6 build nested two-column
 * RankAdapter3 grids from the item's list, and key 0 binds a single video row whose background
 * depends on whether it is last. addData appends rows and notifies the adapter so the old last row
 * redraws with its new background.
 */
package app.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.CategoryItemBinding
import app.databinding.MustReadItemBinding
import app.databinding.VideoItemHomeBinding
import app.multitype.MultiTypeAdapter
import app.delegate.BindingViewHolder
import app.delegate.ItemDelegate
import com.aldator.ellatia.MainActivity
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo

class HomeVideoAdapter(data: List<VideoInfo>, ctx: Activity) : MultiTypeAdapter<VideoInfo>(ctx, data) {

    /**
     * Declared inner so the delegates can read the adapter's data through this@HomeVideoAdapter.
     */
    abstract inner class HomeItemType(
        private var layoutId: Int,
        private var itemType: Int,
        private var spanSize: Int,
        private var fullSpan: Boolean
    ) : ItemDelegate<VideoInfo> {
        /**
         * A null item gives null, which never equals itemType, so that item matches no delegate.
         */
        override fun isForViewType(item: VideoInfo?, position: Int): Boolean {
            return item?.datatype == itemType
        }

        override fun getItemViewLayoutId(): Int {
            return layoutId
        }

        /**
         * These plain accessors return the same fields as the overridden getters next to them.
         */
        fun getLayoutResId(): Int {
            return layoutId
        }

        fun getItemType(): Int {
            return itemType
        }

        override fun getItemSpanSize(): Int {
            return spanSize
        }

        fun getSpanCount(): Int {
            return spanSize
        }

        override fun isItemFullSpan(): Boolean {
            return fullSpan
        }

        fun isFullSpanEnabled(): Boolean {
            return fullSpan
        }

        /**
         * These setters change the fields read by isForViewType and the getters, but not the key
         * already passed to addItemType.
         */
        fun setLayoutId(layoutId: Int) {
            this.layoutId = layoutId
        }

        fun setItemType(itemType: Int) {
            this.itemType = itemType
        }

        fun setSpanSize(spanSize: Int) {
            this.spanSize = spanSize
        }

        fun setFullSpan(fullSpan: Boolean) {
            this.fullSpan = fullSpan
        }

    }

    /**
     * Each addItemType key is the same number as the itemType given to its delegate, so the
     * registered key and isForViewType agree.
     */
    init {

        //必看榜单
        addItemType(
            5,
            object : HomeItemType(
                R.layout.item_home_must_read,
                5,
                0,
                true
            ) {

                override fun bindItem(
                    holder: BindingViewHolder?,
                    info: VideoInfo?,
                    position: Int
                ) {
                    if (holder != null) {
                        val activity = ctx
                        // The cast holds only while item_home_must_read is the layout that
                        // generates MustReadItemBinding.
                        val binding = holder.getViewDataBinding() as MustReadItemBinding
                        //必看标题
                        binding.titleText.text = activity.getString(R.string.video_must_read)
                        //RecyclerView 布局 GridLayoutManager 2 列网格布局
                        val layoutManager = GridLayoutManager(activity, 2)
                        // A new layout manager and a new adapter are created on every bind, so a
                        // recycled row starts again from a fresh two-column grid.
                        binding.recyclerView.layoutManager = layoutManager
                        //RecyclerView 适配器设置
                        val videoListDataList = arrayListOf<VideoInfo>()
                        val adapter = RankAdapter3(videoListDataList)
                        binding.recyclerView.adapter = adapter
                        // When info is null, info?.list passes null to setData.
                        adapter.setData(info?.list)
                    }
                }
            })

        //视频分类item
        addItemType(
            6,
            object : HomeItemType(
                R.layout.item_category_type,
                6,
                0,
                true
            ) {
                override fun bindItem(
                    holder: BindingViewHolder?,
                    info: VideoInfo?,
                    position: Int
                ) {
                    if (holder != null) {
                        val activity = ctx
                        val binding = holder.getViewDataBinding() as CategoryItemBinding
                        // Unlike the must-read row, the title here comes from the data, and the
                        // more button is shown.
                        binding.titleText.text = info?.category_title
                        binding.moreView.visibility = View.VISIBLE
                        val layoutManager = GridLayoutManager(activity, 2)
                        binding.recyclerView.layoutManager = layoutManager
                        //RecyclerView 适配器设置
                        val videoListDataList = arrayListOf<VideoInfo>()
                        val adapter = RankAdapter3(videoListDataList)
                        binding.recyclerView.adapter = adapter
                        adapter.setData(info?.list)
                        // The more button switches the main screen to tab index 3 through
                        // MainActivity.getInstance(). Nothing happens when getInstance returns
                        // null.
                        binding.moreView.setOnClickListener { v ->
                            selectRankTab(v)
                        }
                    }
                }

                //查看更多：切换主页选中的标签
                private fun selectRankTab(view: View) {
                    MainActivity.getInstance()?.selectTabIcon(3)
                }

            })


        //精品短剧
        addItemType(
            4,
            object : HomeItemType(
                R.layout.video_item_home_for_your,
                4,
                0,
                true
            ) {
                // Type 4 rows keep their inflated layout unchanged, because this bindItem sets
                // nothing.
                override fun bindItem(
                    holder: BindingViewHolder?,
                    info: VideoInfo?,
                    position: Int
                ) {

                }
            })
        addItemType(
            0,
            object : HomeItemType(
                R.layout.video_item_home_for_your_list,
                0,
                0,
                true
            ) {
                override fun bindItem(
                    holder: BindingViewHolder?,
                    info: VideoInfo?,
                    position: Int
                ) {
                    if (holder != null) {
                        val binding = holder.getViewDataBinding() as VideoItemHomeBinding
                        // The whole VideoInfo goes to the layout's data binding, which fills the
                        // row's fields.
                        binding.videoInfo = info
                        // Only the last row of data gets the top-rounded background; every
                        // other row gets the jingpin shape.
                        if (position == this@HomeVideoAdapter.data.size - 1) {
                            binding.rlBg.setBackgroundResource(R.drawable.shape_rect_ffffff_top_left_right_12)
                        } else {
                            binding.rlBg.setBackgroundResource(R.drawable.shape_jingpin_duanju)
                        }

                    }
                }
            })

    }

    /**
     * The former last row changes, since its background must change once it is no longer last,
     * and the new rows are inserted after it. For example, 10 existing rows plus 5 new ones change
     * row 9 and insert rows 10 to 14.
     */
    fun addData(data: List<VideoInfo>) {
        val lastIndex = this.data.size - 1
        this.data.addAll(data);
        // This is skipped on an empty list, where lastIndex is -1 and there is no row to redraw.
        // The insert then starts at position 0.
        if (lastIndex >= 0) notifyItemChanged(lastIndex)
        notifyItemRangeInserted(lastIndex + 1, data.size)
    }
}
