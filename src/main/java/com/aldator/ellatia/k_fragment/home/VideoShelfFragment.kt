/*
 * Shows a user's saved videos in a three-column grid and a short horizontal strip of recently
 * watched videos, both filled through presenter callbacks. When the user is logged out, the same
 * grid adapter shows a recommended list instead, and the strip is hidden. Every resume and every
 * pull-to-refresh goes through refreshData, while load-more pages through favorites using
 * pageIndex, replacing the list on page 1 and appending on later pages. An edit mode lets the user
 * pick videos; the adapter reports picks through VideoListListener into selectedVideos, and the
 * delete button sends their ids, then prunes the grid and clears a per-user local flag for each
 * id.
 */
package com.aldator.ellatia.k_fragment.home

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.MainActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.history.WatchHistoryActivity
import app.settings.UserManager
import app.databinding.FragmentShelfVideoBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import storage.KeyValueStore
import app.adapter.VideoHistoryAdapter
import app.adapter.VideoShelfAdapter
import app.ellatia.request.VideoShelfRequest

class VideoShelfFragment : BindingFragment<VideoShelfRequest, FragmentShelfVideoBinding>() {

    /**
     * Read once in initView, so the login state and id used when clearing local flags after a
     * delete are the ones from when the view was built.
     */
    lateinit var userInfo: UserInfo
    private lateinit var videoShelfLinearAdapter: VideoShelfAdapter // 收藏视频列表
    private lateinit var videoShelfHistoryAdapter: VideoHistoryAdapter // 历史列表
    var cachedVideos: ArrayList<VideoInfo> = ArrayList()
    var historyVideos: ArrayList<VideoInfo> = ArrayList() // 历史列表
    var shelfVideos: ArrayList<VideoInfo> = ArrayList() // 收藏列表
    var recommendVideos: ArrayList<VideoInfo> = ArrayList() // 推荐列表
    /**
     * 1-based page of the favorites list last requested; page 1 replaces shelfVideos, and higher
     * pages append to it.
     */
    var pageIndex = 1 //收藏列表展示页数
    var selectMode: Boolean = false
    var selectedIds = HashMap<Int, Int>()
    /**
     * Mirror of the adapter's selection, replaced wholesale on each onSelectionChanged and filled
     * directly by select-all.
     */
    var selectedVideos = ArrayList<VideoInfo>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_shelf_video
    }

    override fun onResume() {
        super.onResume()
        // INVISIBLE hides the edit button but keeps its space in the layout.
        if (UserManager.isLoggedIn()) {
            binding.btnEdit.visibility = View.VISIBLE
        } else {
            binding.btnEdit.visibility = View.INVISIBLE
        }
        // Reloads on every resume, so returning from the login or history screen shows current
        // data.
        refreshData()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The argument is a delay in milliseconds, so the load-more footer closes after at
                // most five seconds even if the callback below never ends it.
                refreshLayout.finishLoadMore(5000)
                // Example: with 20 favorites shown after page 1, the next request is page 2; with
                // none shown, it asks for page 1 again.
                pageIndex = if (shelfVideos.isNotEmpty()) {
                    pageIndex + 1
                } else {
                    1
                }
                loadShelfVideos()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh(5000)
                // Resetting to page 1 makes refreshData clear shelfVideos before it adds the fresh
                // first page.
                pageIndex = 1
                refreshData()
            }
        })
    }

    override fun initView() {
        userInfo = UserManager.getUserInfo()
        bindClickListeners()
        // Must run before setupAdapterListener, which assigns to the lateinit adapter field; the
        // click lambdas registered above only read the adapters when tapped.
        initAdapters()
        setupAdapterListener()
    }

    private fun initAdapters() {
        binding.cacheLayout.visibility = View.GONE

        // 收藏列表
        binding.rvShelf.layoutManager = GridLayoutManager(activity, 3)
        videoShelfLinearAdapter = VideoShelfAdapter()
        binding.rvShelf.adapter = videoShelfLinearAdapter

        //历史记录列表
        binding.rvHistory.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        videoShelfHistoryAdapter = VideoHistoryAdapter()
        binding.rvHistory.adapter = videoShelfHistoryAdapter
    }
    private fun bindClickListeners() {
        binding.btnSwitchTab.setOnClickListener {
            // Does nothing when no MainActivity instance is returned.
            MainActivity.getInstance()?.selectTabIcon(1)
        }
        binding.btnHistory.setOnClickListener {
           // Logged-out users are sent to DengluActivity instead of the history screen.
           if(UserManager.isLoggedIn()){
               startActivity(Intent(requireContext(),WatchHistoryActivity::class.java))
           }else{
               startActivity(Intent(requireContext(), DengluActivity::class.java))
           }
        }
        binding.btnEdit.setOnClickListener {
            updateSelectMode(true)
        }

        binding.tvCancel.setOnClickListener {
            updateSelectMode(false)
        }

        binding.tvFinish.setOnClickListener {
            updateSelectMode(false)
        }

        binding.llSelectAll.setOnClickListener {
            // The label text holds the toggle state: while it reads the bookshelf_select string, a
            // tap selects every favorite; otherwise, it deselects every favorite.
            val selectALL = binding.tvSelectAll.text == requireContext().getString(R.string.bookshelf_select)

            binding.btnDelete.isEnabled = selectALL
            if (selectALL) {
                // Cleared first so a favorite that was already picked on its own is not added
                // twice.
                selectedVideos.clear()
                videoShelfLinearAdapter.selectedVideos.clear()
                for (info in shelfVideos) {
                    info.isSelect = true
                    selectedVideos.add(info)
                    videoShelfLinearAdapter.selectedVideos.add(info)
                }
            }else{
                for (info in shelfVideos) {
                    info.isSelect = false
                    selectedVideos.remove(info)
                    videoShelfLinearAdapter.selectedVideos.remove(info)
                }
            }

            for (info in shelfVideos) {
                info.isSelect = selectALL
            }
            videoShelfLinearAdapter.notifyDataSetChanged()
            // Icon and label are swapped so that the next tap does the opposite action.
            binding.ivSelectAll.setImageResource(
                if (selectALL) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz
            )
            binding.tvSelectAll.text =
                if (selectALL) requireContext().getString(R.string.bookshelf_not_select) else requireContext().getString(
                    R.string.bookshelf_select
                )
        }

        binding.btnDelete.setOnClickListener {
            // Keys and values are both the video id, so an id picked twice is sent only once. The
            // ids of an earlier delete are dropped first.
            selectedIds.clear()
            for (info in selectedVideos){
                selectedIds[info.video_id] = info.video_id
            }
            // Builds a comma-joined id list. For example, ids 7 and 9 give "7,9," and then "7,9"
            // after the trailing comma is cut; the order follows the HashMap's values, not the
            // order of selection.
            activity?.let {
                var ids = ""
                for (i in selectedIds.values){
                    ids = "$ids$i,"
                }
                // With nothing selected, edit mode is left without a request, which also keeps the
                // substring below from running on an empty string.
                if(ids.isEmpty()){
                    updateSelectMode(false)
                    return@let
                }
                ids = ids.substring(0,ids.length - 1)
                MyApplication.instance.bookUtils.removeFromCollection(it,ids){
                    // Runs in the removeFromCollection callback: removes the deleted items from
                    // both the fragment list and the adapter's own selection, then hands the
                    // adapter a new copy of shelfVideos.
                    updateSelectMode(false)
                    for (info in selectedVideos){
                        shelfVideos.remove(info)
                        videoShelfLinearAdapter.selectedVideos.remove(info)
                    }
                    videoShelfLinearAdapter.submitList(shelfVideos.toMutableList())
                    // 清除本地追剧标记
                    for (i in selectedIds.values){
                        if(userInfo.isLogin){
                            // The key joins the user id, a fixed infix and the video id, so each
                            // user keeps a separate flag per video; it is written only for
                            // logged-in users.
                            KeyValueStore.getMmkv().encode("${userInfo.id}zhuiju$i", false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Switching mode redraws every row because the adapter's isSelectMode applies to each item.
     * Leaving the mode also resets the select-all icon and label to their "select" state, so the
     * next edit session starts from there.
     */
    private fun updateSelectMode(enabled: Boolean) {
        selectMode = enabled
        videoShelfLinearAdapter.isSelectMode = selectMode
        videoShelfLinearAdapter.notifyDataSetChanged()
        if (enabled) {
            binding.editModeLayout.visibility = View.VISIBLE
            binding.editActionLayout.visibility = View.VISIBLE
            binding.btnEdit.visibility = View.INVISIBLE
            binding.normalModeLayout.visibility = View.GONE

        } else {
            binding.btnEdit.visibility = View.VISIBLE
            binding.editModeLayout.visibility = View.GONE
            binding.editActionLayout.visibility = View.GONE
            binding.ivSelectAll.setImageResource(R.mipmap.bookshelf_wxz)
            binding.tvSelectAll.text = requireContext().getString(R.string.bookshelf_select)
            binding.normalModeLayout.findViewById<LinearLayout>(R.id.normal_content).visibility = View.VISIBLE

        }
    }

    /**
     * setNoMoreData(false) re-enables load-more after an earlier empty page ended it. Logged-out
     * users get recommendations; logged-in users get favorites page pageIndex, which clears
     * shelfVideos only when pageIndex is 1.
     */
    private fun refreshData() {
        loadHistory()
        recommendVideos.clear()
        binding.refreshLayout.setNoMoreData(false)
        if (!UserManager.isLoggedIn()){
            loadRecommendVideos()
        }

        if (UserManager.isLoggedIn()){
            presenter.loadCollectionList(pageIndex) { _, data ->
                if (pageIndex == 1) {
                    shelfVideos.clear()
                }
                shelfVideos.addAll(data.items)
                videoShelfLinearAdapter.submitList(shelfVideos.toMutableList())
            }
        }
    }

    /**
     * Fetches the first page of viewing records and keeps at most three: for 5 items, indices 0..2
     * are copied; for 2 items, both are added; an empty page hides the strip.
     */
    fun loadHistory(){
        if (UserManager.isLoggedIn()){
            presenter.loadViewRecords(1) { _, info ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishRefresh()
                binding.rvHistory.visibility = View.VISIBLE
                historyVideos.clear()
                if (info.items.isEmpty()){
                    binding.rvHistory.visibility = View.GONE
                }else{
                    if (info.items.size > 2){
                        for (i in 0 .. 2){
                            historyVideos.add(info.items[i])
                        }
                    }else{
                        historyVideos.addAll(info.items)
                    }
                }
                // Submits a copy, so later clears of historyVideos do not change the list the
                // adapter holds.
                videoShelfHistoryAdapter.submitList(historyVideos.toMutableList())
            }
        }else{
            binding.rvHistory.visibility = View.GONE
            historyVideos.clear()
            videoShelfHistoryAdapter.submitList(historyVideos)
        }
    }

    /**
     * Load-more path. When logged out, the recommendation list is reloaded and load-more is closed
     * with no more data. When logged in, an empty page marks no more data and leaves the grid as
     * it is, while a non-empty page replaces shelfVideos on page 1 or is appended to it.
     */
    private fun loadShelfVideos() {
        if (!UserManager.isLoggedIn()){
            recommendVideos.clear()
            loadRecommendVideos()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            presenter.loadCollectionList(pageIndex) { _, data ->
                data.items.takeIf { it.isNotEmpty() }?.let {
                    if (pageIndex == 1) {
                        shelfVideos.clear()
                    }
                    shelfVideos.addAll(it)
                    videoShelfLinearAdapter.submitList(shelfVideos.toMutableList())
                } ?: run { binding.refreshLayout.finishLoadMoreWithNoMoreData() }
            }

        }
    }

    private fun setupAdapterListener() {
        videoShelfLinearAdapter.listener = object : VideoListListener{
            // info is the adapter's full current selection, not a change list, and pos is not used
            // here. Example: with 6 favorites, picking all 6 shows the selected icon and the
            // deselect label, so a tap on llSelectAll then clears them all.
            override fun onSelectionChanged(pos: Int,info : List<VideoInfo>) {
                selectedVideos.clear()
                selectedVideos.addAll(info)
                if(info.isNotEmpty()){
                    binding.btnDelete.isEnabled = true
                    if(info.size == shelfVideos.size){
                        binding.ivSelectAll.setImageResource(R.mipmap.bookshelf_xz)
                        binding.tvSelectAll.text = getString(R.string.bookshelf_not_select)
                    }else{
                        binding.ivSelectAll.setImageResource(R.mipmap.bookshelf_wxz)
                        binding.tvSelectAll.text = getString(R.string.bookshelf_select)
                    }
                }else{
                    binding.btnDelete.isEnabled = false
                    binding.ivSelectAll.setImageResource(R.mipmap.bookshelf_wxz)
                    binding.tvSelectAll.text = getString(R.string.bookshelf_select)
                }
            }

        }
    }


    // 推荐加载
    fun loadRecommendVideos() {
        // Replaces the grid's contents with the recommended list, using the same adapter as
        // favorites, and ends any running refresh animation.
        presenter.loadStandardCollection { _, data ->
            recommendVideos.clear()
            binding.emptyView.visibility = View.GONE
            recommendVideos.addAll(data.items)
            binding.refreshLayout.finishRefresh()
            videoShelfLinearAdapter.submitList(recommendVideos.toMutableList())
        }
    }

     /**
      * Callback that the fragment sets on the favorites adapter; each call carries a row position
      * and the complete list of currently selected videos.
      */
     interface VideoListListener {
    fun onSelectionChanged(position : Int,info : List<VideoInfo>)
}
}
