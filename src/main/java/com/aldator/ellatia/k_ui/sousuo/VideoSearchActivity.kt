/*
 * Runs a video search screen that switches among three panels: a hot-search panel with history
 * chips and hot-term chips, a result list, and a recommendation list used when a search finds
 * nothing. A typed search (submitSearch), a tapped history chip and a tapped hot term all go
 * through performSearch. performSearch hides the keyboard, records the keyword in history, resets
 * paging and fetches page one. Pull-to-refresh and load-more then reuse the stored searchKeyword
 * and page fields to fetch more pages through the request object. History chips are redrawn from
 * the view model's observed data, so inserts and clears update them with no direct call.
 */
package com.aldator.ellatia.k_ui.sousuo

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import keyboard.KeyboardUtils
import app.book.DensityUtils
import util.CommonUtils
import com.google.android.material.chip.Chip
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.SqlSearchFactory
import com.aldator.ellatia.k_db.SqlSearchViewModel
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityVideoSearchBinding
import app.adapter.HotSearchAdapter2
import app.base.RecordAdapter
import search.SqlSearchEntity
import app.ellatia.request.VideoSearchRequest
import toast.ToastUtils

class VideoSearchActivity :
    XiaoShuoBaseActivity<VideoSearchRequest, ActivityVideoSearchBinding>
        (R.layout.activity_video_search) {
    /**
     * This list is passed to the hot-search list adapter when the adapter is created, but later
     * hot-search data reaches that adapter through setData rather than through this list.
     */
    var hotList = ArrayList<VideoInfo>()
    val viewModel: SqlSearchViewModel by viewModels(){
        // Requires the application to be MyApplication, whose searchRepository feeds the history view
        // model.
        SqlSearchFactory((application as MyApplication).searchRepository)
    }
    /**
     * Appends one chip to the history group, with no check for an existing chip of the same name,
     * so callers clear the group first, as observeHistory does. Every chip shares
     * chipClickListener, so tapping a chip searches its text again.
     */
    fun addHistoryChip(name: String) {
        val chip = Chip(this)
        chip.setTextColor(Color.parseColor("#1a1a1a"))
        chip.setChipBackgroundColor(
            resources.getColorStateList(R.color.color_chip_state)
        )
        chip.text = name
        chip.setOnClickListener(chipClickListener)
        binding.historyGroup.addView(chip)
    }
    var recommendList = ArrayList<VideoInfo>()
    var resultList = ArrayList<VideoInfo>()
    /**
     * Both adapters are created as fields, before the layout is bound, and are attached to their
     * lists only in initAdapter.
     */
    var recommendAdapter: RecordAdapter<VideoInfo> =
        RecordAdapter(6, R.layout.video_item_powerful_list, recommendList)
    var resultAdapter: RecordAdapter<VideoInfo> =
        RecordAdapter(6, R.layout.video_item_powerful_list, resultList)
    /**
     * Page number for searchKeyword, starting at 1. performSearch and refresh reset it to 1, and
     * load-more increments it before fetching.
     */
    var page = 1
    var searchKeyword = ""
    /**
     * Puts the chip text in the input with the cursor at its end before searching, so the field
     * shows the keyword that was searched.
     */
    val chipClickListener = View.OnClickListener { view ->
        val content = (view as Chip).text.toString()
        binding.searchInput.setText(content)
        binding.searchInput.setSelection(content.length)
        performSearch(content)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createHotSearchItem(isRed: Boolean, content: String, positionId: Int): View {
        val view: View = layoutInflater.inflate(R.layout.item_hot_search_new, null, false)
        val textView: TextView = view.findViewById(R.id.ihsn_text)
        if (isRed) {
            textView.setTextColor(Color.parseColor("#F52D3D"))
            val drawable: Drawable = resources.getDrawable(R.mipmap.icon_hot)
            // setCompoundDrawables draws with the bounds already set on the drawable, so without
            // this call the icon would have empty bounds and would not appear.
            drawable.setBounds(0, 0, 44, 44)
            textView.setCompoundDrawables(drawable, null, null, null)
            textView.setBackgroundResource(R.drawable.shape_rect_f6e7e9_15)
        } else {
            textView.setTextColor(Color.parseColor("#1a1a1a"))
            textView.setCompoundDrawables(null, null, null, null)
            textView.setBackgroundResource(R.drawable.shape_rect_f0f0f0_15)
        }
        if (TextUtils.isEmpty(content)) {
            textView.text = ""
        } else {
            textView.text = content
        }
        view.setOnClickListener {
            CommonUtils.log("createHotSearchItem setOnClickListener   $content")
            binding.searchInput.setText(content)
            binding.searchInput.setSelection(content.length)
            MyApplication.instance.bookPresenter.reachBroadcast(positionId){
            }
            performSearch(content)
        }
        return view
    }

    /**
     * Attaches the recommendation, result and hot-search adapters, and fills the hot-search list
     * from loadPopularExplorations. Refresh resets page to 1 and replaces the results through
     * loadFirstPage, while load-more increments page and appends through loadResults.
     */
    override fun initAdapter() {
        binding.otherSearchList.adapter = recommendAdapter
        binding.searchContentList.adapter = resultAdapter

        val hotSearchAdapter = HotSearchAdapter2(hotList)
        binding.hotSearchList.adapter = hotSearchAdapter
        request.loadPopularExplorations { _, data ->
            hotSearchAdapter.setData(data.items)
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            // A load-more that came back empty can mark the end of the data, so without this line
            // load-more would stay disabled after a refresh.
            binding.refreshLayout.setNoMoreData(false)
            loadFirstPage()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadResults()
        }
        // Fills the hot-term chip group, which is separate from the hot-search list filled just
        // above.
        loadHotList()
    }

    override fun initLayoutManager() {
        binding.hotSearchList.layoutManager = LinearLayoutManager(this)

        binding.otherSearchList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.searchContentList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.searchInput.requestFocus()
    }

    fun showResultView() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.hotLayout.visibility = View.GONE
        binding.otherLayout.visibility = View.GONE
    }

    /**
     * Hides the history layout until the first emission. Each emission rebuilds the chips from
     * scratch and shows at most the first 10 keywords: for example, 14 stored keywords give chips
     * for indices 0 to 9.
     */
    fun observeHistory() {
        binding.historyLayout.visibility = View.GONE
        viewModel.allData.observe(this) {
            binding.historyGroup.removeAllViews()
            if (it.size<=10){
                it.forEach {
                    addHistoryChip(it.keyword)
                }
            }else{
                for (i in 0 until 10 ){
                    addHistoryChip(it.get(i).keyword)
                }
            }
            // The history layout and the empty-history view are set to opposite visibilities, so
            // exactly one of them shows after each emission.
            binding.historyLayout.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyHistoryView.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The on-screen back button repeats onBackPressed: from the result or recommendation panel it
     * returns to the hot panel, and it finishes the activity only when the hot panel is already
     * showing.
     */
    override fun initListener() {
        binding.backLayout.setOnClickListener {
            if (binding.hotLayout.visibility != View.VISIBLE) {
                binding.hotLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.otherLayout.visibility = View.GONE
                return@setOnClickListener
            }
            finish()
        }
        binding.searchText.setOnClickListener {
            submitSearch()
        }
        binding.deleteSearchImage.setOnClickListener {
            binding.searchInput.setText("")
        }
        binding.clearText.setOnClickListener {
            // Clears the stored history, and the change reaches observeHistory, which then shows
            // the empty-history view.
            viewModel.deletall()
        }
        // 添加回车键监听器
        binding.searchInput.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // 检查是否是回车键，并且是按下事件
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                    submitSearch()
                    return true // 消费了该事件
                }
                return false // 未处理该事件
            }
        })
    }

    /**
     * Appends the fetched page to the result list. An empty page marks the refresh layout as
     * having no more data, which stops further load-more requests.
     */
    fun loadResults() {
        // Uses the keyword of the last search, not text edited in the input since.
        request.searchVideos(searchKeyword, page) { _, data ->
            showResultView()
            if (data.items.size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            resultAdapter.addData(data.items, data.items.size)

            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Replaces the result list with the fetched page, which is page 1 when called from refresh,
     * and ends the refresh animation. Unlike performSearch, it shows the result panel even when
     * the page is empty.
     */
    fun loadFirstPage() {
        request.searchVideos(searchKeyword, page) {_, data ->
            showResultView()
            resultAdapter.setData(data.items)
            binding.refreshLayout.finishRefresh()
        }
    }

    fun submitSearch() {
        val keyword = binding.searchInput.text.toString()
        // A whitespace-only keyword is not empty for TextUtils.isEmpty, so it is searched as
        // typed. Only truly empty input shows the toast.
        if (TextUtils.isEmpty(keyword)){
            ToastUtils.show(getString(R.string.search_content))
        }else{
            performSearch(keyword)
        }
    }

    private fun performSearch(keyword: String) {
        KeyboardUtils.hideSoftInput(binding.searchInput)
        // The keyword is written to history before the fetch, so it appears as a chip whatever the
        // fetch returns.
        viewModel.insert(SqlSearchEntity(keyword))
        // a new search starts from the first page
        page = 1
        // Paging always restarts here; the refresh and load-more handlers later page this keyword.
        searchKeyword = keyword
        binding.refreshLayout.setNoMoreData(false)
        request.searchVideos(keyword, page) { _, videos ->
            if (videos.items != null && videos.items.size > 0) {
                showResultView()
                resultAdapter.setData(videos.items)
            } else {
                binding.hotLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.otherLayout.visibility = View.VISIBLE
                request.loadDefaultRatedVideos { _, video ->
                    recommendAdapter.setData(video.items)
                }
            }
        }
    }

    /**
     * From the result or recommendation panel, the system back key returns to the hot panel
     * instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (binding.hotLayout.visibility != View.VISIBLE) {
            binding.hotLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.otherLayout.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    /**
     * Starts the delayed keyboard, begins observing history, and toggles the delete icon so it
     * shows only while the input holds text.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showKeyboard()
        observeHistory()
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { binding.deleteSearchImage.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun showKeyboard() {
        // Delayed 500 ms before focusing and showing the keyboard.
        binding.searchInput.postDelayed(object : Runnable {
            override fun run() {
                //请求获得焦点
                binding.searchInput.requestFocus()
                //调用系统输入法
                val inputManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                // Puts the cursor after any text already in the input.
                binding.searchInput.setSelection(binding.searchInput.text.toString().length)
            }
        }, 500)
    }

    /**
     * Rebuilds the hot-term chips only when the response has items, so a null or empty response
     * leaves any earlier chips in place.
     */
    fun loadHotList() {
        request.loadHotSearchVideoNames { _, hotSearchNewBean ->
            if (hotSearchNewBean.items != null && hotSearchNewBean.items.size > 0) {
                binding.hotSearchGroup.removeAllViews()
                // The spacing is 15 dp converted to pixels, so the visual gap stays the same
                // across screen densities.
                binding.hotSearchGroup.setChipSpacing(DensityUtils.dpToPx(this@VideoSearchActivity, 15f))
                for (i in 0 until hotSearchNewBean.items.size) {
                    // The first two items, at indices 0 and 1, are styled red: for example, 5
                    // items give 2 red chips and 3 plain ones.
                    if (i <= 1) {
                        binding.hotSearchGroup.addView(
                            createHotSearchItem(
                                true,
                                hotSearchNewBean.items[i].name,
                                hotSearchNewBean.items[i].position_id
                            )
                        )
                    } else {
                        binding.hotSearchGroup.addView(
                            createHotSearchItem(
                                false,
                                hotSearchNewBean.items[i].name,
                                hotSearchNewBean.items[i].position_id
                            )
                        )
                    }
                }
            }
        }
    }
}
