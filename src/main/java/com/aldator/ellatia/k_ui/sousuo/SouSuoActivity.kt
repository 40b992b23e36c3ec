/*
 * A novel search screen. It shows saved search history as chips, a popular-search list and
 * hot-search items, and it switches between a default layout, a results layout and a no-results
 * layout. Every query goes through doSearch, whether it comes from the button, the Enter key, a
 * history chip or a hot-search item. doSearch saves the query to history, resets paging and fills
 * the result list. Pull-to-refresh and load-more reuse the shared searchKeyword and pageIndex.
 * Back navigation first returns from results to the default layout and only then closes the
 * screen.
 */
package com.aldator.ellatia.k_ui.sousuo

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.google.android.material.chip.Chip
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.SqlSearchFactory
import com.aldator.ellatia.k_db.SqlSearchViewModel
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.adapter.HotSearchAdapter
import app.databinding.ActivitySearchBinding
import search.SqlSearchEntity
import app.base.RecordAdapter
import app.ellatia.request.SearchRequest
import toast.ToastUtils
import app.book.DensityUtils
import util.CommonUtils
import keyboard.KeyboardUtils

class SouSuoActivity : XiaoShuoBaseActivity<SearchRequest, ActivitySearchBinding>(R.layout.activity_search) {

    /**
     * These lists are passed to the adapters below when those are built, so each adapter starts
     * out holding its list.
     */
    var hotSearchList: ArrayList<NovelInfo> = ArrayList()
    var recommendList: ArrayList<NovelInfo> = ArrayList()
    var resultList: ArrayList<NovelInfo> = ArrayList()

    /**
     * One-based page number sent with every searchNovels call. doSearch and pull-to-refresh reset
     * it to 1, and load-more raises it before requesting, so the first load-more after a search
     * asks for page 2.
     */
    var pageIndex = 1
    /**
     * The last submitted query, set only in doSearch. Refresh and load-more page through this
     * value, not the current text of the box.
     */
    var searchKeyword = ""

    /**
     * The view model is built by a factory around the application's searchRepository. It supplies
     * the observed history list and the insert and delete calls.
     */
    val viewModel: SqlSearchViewModel by viewModels {
        val searchDao = (application as MyApplication).searchRepository
        SqlSearchFactory(searchDao)
    }

    //推荐
    var recommendAdapter = RecordAdapter<NovelInfo>(6, R.layout.item_powerful_list, recommendList)

    //搜索框下面的列表
    var resultAdapter = RecordAdapter<NovelInfo>(6, R.layout.item_powerful_list, resultList)

    /**
     * Attaches adapters, fills the popular-search adapter from its request, wires paging
     * listeners, then builds the hot-search items.
     */
    override fun initData() {
        binding.recommendRecycler.adapter = recommendAdapter
        binding.resultRecycler.adapter = resultAdapter
        val hotSearchAdapter = HotSearchAdapter(hotSearchList)
        binding.hotSearchRecycler.adapter = hotSearchAdapter
        request.loadPopularSearches { _, data ->
            hotSearchAdapter.setData(data.items)
        }

        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            // Load-more stays off until refreshSearch's response turns it back on.
            binding.refreshLayout.setEnableLoadMore(false)
            refreshSearch()
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadMoreSearch()
        }

        loadHotSearch()
    }

    fun loadMoreSearch() {
        // Pages follow the last submitted query, not text edited in the box since.
        request.searchNovels(searchKeyword, pageIndex) { _, data ->
            showResultView()
            // An empty page marks the end of the data, which stops further load-more until
            // doSearch clears the flag with setNoMoreData(false).
            if (data.items.size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            resultAdapter.addData(data.items, data.items.size)
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Replaces the whole result list with the page at pageIndex, which is 1 when the refresh
     * listener calls this.
     */
    fun refreshSearch() {
        request.searchNovels(searchKeyword, pageIndex) { _, data ->
            showResultView()
            resultAdapter.setData(data.items)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * Schedules the keyboard, starts observing history and keeps the clear button in step with the
     * input text.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // 请求焦点
        showKeyboardDelayed()
        observeHistory()

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The clear button shows only while there is text. Pressing it sets the text
                    // to "", which fires this again and hides the button.
                    if (it.isNotEmpty()) {
                        // 输入框有内容时显示清除按钮
                        binding.clearInputButton.visibility = View.VISIBLE
                    } else {
                        // 输入框没有内容时隐藏清除按钮
                        binding.clearInputButton.visibility = View.GONE
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    override fun initView() {
        binding.hotSearchRecycler.layoutManager = LinearLayoutManager(this)

        binding.recommendRecycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.resultRecycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // 请求焦点
        binding.searchEdit.requestFocus()
    }

    /**
     * After 500 ms the edit view is focused, the soft keyboard is asked to show, and the cursor is
     * moved to the end of any existing text.
     */
    fun showKeyboardDelayed() {
        binding.searchEdit.postDelayed({
            binding.searchEdit.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // 显示键盘
            imm.showSoftInput(binding.searchEdit, InputMethodManager.SHOW_IMPLICIT)
            binding.searchEdit.setSelection(binding.searchEdit.text.toString().length)
        }, 500) // 延迟500毫秒
    }

    fun observeHistory() {
        // The history section stays hidden until the first history list arrives.
        binding.historyLayout.visibility = View.GONE
        viewModel.allData.observe(this) {
            // Each update rebuilds the chips from scratch. Only the first 10 entries get chips, so
            // with 15 records, indices 0 to 9 are shown.
            binding.historyChips.removeAllViews()
            // 显示数据，最多10条
            if (it.size <= 10) {
                it.forEach { h -> addHistoryChip(h.keyword) }
            } else {
                for (i in 0 until 10) {
                    addHistoryChip(it[i].keyword)
                }
            }
            // An empty history hides the history section and shows the empty view instead.
            binding.historyLayout.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.historyEmptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        binding.backButton.setOnClickListener {
            // Mirrors onBackPressed: from the results or no-results view it returns to the default
            // layout, and from the default layout it closes the screen.
            if (binding.defaultLayout.visibility != View.VISIBLE) {
                // 切回默认界面
                binding.defaultLayout.visibility = View.VISIBLE
                binding.resultLayout.visibility = View.GONE
                binding.noResultLayout.visibility = View.GONE
            } else {
                finish()
            }
        }
        binding.searchButton.setOnClickListener {
            onSearchSubmit()
        }
        binding.clearInputButton.setOnClickListener {
            binding.searchEdit.setText("")
        }
        // 清除搜索历史
        binding.clearHistoryButton.setOnClickListener {
            // History chips change only through the observer in observeHistory, not here.
            viewModel.deletall()
        }
        //监听键盘提交事件
        binding.searchEdit.setOnKeyListener { view, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                // 处理回车键事件
                onSearchSubmit()
                true
            } else {
                false
            }
        }
    }

    override fun onBackPressed() {
        // Back first leaves results or no-results for the default layout, and only a second back
        // leaves the screen.
        if (binding.defaultLayout.visibility != View.VISIBLE) {
            // 切回默认界面
            binding.defaultLayout.visibility = View.VISIBLE
            binding.resultLayout.visibility = View.GONE
            binding.noResultLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    fun onSearchSubmit() {
        val input = binding.searchEdit.text.toString()
        // Only empty text is rejected. Whitespace-only input is not empty for TextUtils.isEmpty,
        // so it is searched.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.show(getString(R.string.search_content))
        } else {
            doSearch(input)
        }
    }

    // 添加搜索历史标签
    fun addHistoryChip(name: String) {
        // Every history chip shares chipClickListener, which reads the query back from the chip's
        // text.
        val chip = Chip(this).apply {
            this.setTextColor(Color.parseColor("#1a1a1a"))
            this.chipBackgroundColor =
                this@SouSuoActivity.resources.getColorStateList(R.color.color_chip_state)
            this.text = name
            setOnClickListener(chipClickListener)
        }
        binding.historyChips.addView(chip)
    }


    /**
     * The order of steps is: hide the keyboard, save the query to history, reset paging, remember
     * the keyword, then clear the no-more-data flag so load-more works again for the new query.
     */
    fun doSearch(input: String) {
        KeyboardUtils.hideSoftInput(binding.searchEdit)
        viewModel.insert(SqlSearchEntity(input))
        // 新的搜索从第一页开始
        pageIndex = 1
        searchKeyword = input
        binding.refreshLayout.setNoMoreData(false)
        //加载列表
        request.searchNovels(input, pageIndex) { _, data ->
            if (data.items != null && data.items.size > 0) {
                showResultView()
                resultAdapter.setData(data.items)
            } else {
                // 无结果时显示推荐列表
                binding.defaultLayout.visibility = View.GONE
                binding.resultLayout.visibility = View.GONE
                binding.noResultLayout.visibility = View.VISIBLE
                request.loadRatingList { _, ratingData ->
                    recommendAdapter.setData(ratingData.items)
                }
            }
        }
    }

    // 创建热搜条目
    @SuppressLint("UseCompatLoadingForDrawables")
    fun createHotSearchItem(isRed: Boolean, name: String?, positionId: Int): View {
        val itemView = layoutInflater.inflate(R.layout.item_hot_search_new, null, false)
        val textView = itemView.findViewById<TextView>(R.id.ihsn_text)
        // The first two hot items get red text, a hot icon and a tinted background. The rest get
        // dark text and no icon.
        if (isRed) {
            // 设置文字颜色
            textView.setTextColor(Color.parseColor("#F52D3D"))
            // 设置图标
            val icon = resources.getDrawable(R.mipmap.icon_hot)
            // setCompoundDrawables draws the icon at its bounds, so without setBounds the icon
            // would have zero size. The 44 here is in pixels, not dp.
            icon.setBounds(0, 0, 44, 44) // 设置大小
            textView.setCompoundDrawables(icon, null, null, null)
            textView.setBackgroundResource(R.drawable.shape_rect_f6e7e9_15)
        } else {
            textView.setTextColor(Color.parseColor("#1a1a1a"))
            textView.setCompoundDrawables(null, null, null, null)
            textView.setBackgroundResource(R.drawable.shape_rect_f0f0f0_15)
        }
        // A null or empty name shows as blank text.
        if (TextUtils.isEmpty(name)) {
            textView.text = ""
        } else {
            textView.text = name
        }
        // 热搜条目点击事件
        itemView.setOnClickListener {
            CommonUtils.log("createHotSearchItem setOnClickListener   $name")
            binding.searchEdit.setText(name)
            binding.searchEdit.setSelection(name?.length ?: 0)
            // Reports the click by positionId; the callback ignores the result.
            MyApplication.getInstance().bookPresenter.selectPosition(positionId) { }
            doSearch(name ?: "")
        }
        return itemView
    }


    /**
     * Clicking a history chip copies its text into the box and runs the search, which saves the
     * query to history again.
     */
    val chipClickListener = View.OnClickListener {
        val text = (it as Chip).text.toString()
        binding.searchEdit.setText(text)
        binding.searchEdit.setSelection(text.length)
        doSearch(text)
    }

    /**
     * A null or empty response leaves the existing hot items in place. Otherwise the items are
     * rebuilt with 15 dp spacing between them.
     */
    fun loadHotSearch() {
        request.loadPopularSearchNames { activity, data ->
            if (data.items != null && data.items.size > 0) {
                binding.hotSearchChips.removeAllViews()
                binding.hotSearchChips.setChipSpacing(DensityUtils.dpToPx(activity, 15f))
                // 前两条以红色热门样式显示
                val maxCount = data.items.size
                for (i in 0 until maxCount) {
                    // Indices 0 and 1 use the red style. With 5 items, items 0 and 1 are red and
                    // items 2 to 4 are plain.
                    if (i <= 1) {
                        val cardView = createHotSearchItem(
                            true,
                            data.items[i].name,
                            data.items[i].position_id
                        )
                        binding.hotSearchChips.addView(cardView)
                    } else {
                        val cardView = createHotSearchItem(
                            false,
                            data.items[i].name,
                            data.items[i].position_id
                        )
                        binding.hotSearchChips.addView(cardView)
                    }
                }
            }
        }

    }

    /**
     * Exactly one of the three layouts is visible after this call.
     */
    fun showResultView() {
        binding.resultLayout.visibility = View.VISIBLE
        binding.defaultLayout.visibility = View.GONE
        binding.noResultLayout.visibility = View.GONE
    }

}
