/*
 * Builds the page shown when a reader reaches the end of a novel: similar books, finish status,
 * recent comments and actions for the bookshelf and comments. initView reads novel_id and
 * chapter_id from the intent, and initFromBundle then starts two requests keyed by novelId. Their
 * callbacks, onSimilarLoaded and onCommentsLoaded, fill the binding and both adapters. The comment
 * buttons open CommentActivity only after the novel's details load. Adding to the bookshelf sends
 * novelId and chapterId and disables the button once the result comes back.
 */
package com.aldator.ellatia.k_ui

import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CommentAdapter
import app.databinding.ReadEndBinding
import app.ellatia.request.NovelActionRequest
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MainActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_entity.SimilarInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_fragment.home.XiaoShuoFragment
import com.aldator.ellatia.k_ui.pinglun.CommentActivity
import app.base.RecordAdapter
import toast.ToastUtils

class KReadEndActivity : XiaoShuoBaseActivity<NovelActionRequest<KReadEndActivity>, ReadEndBinding>(R.layout.activity_read_end) {
    var novelId = 0
    var chapterId = 0
    var novelName: String? = ""

    /**
     * Starts empty and is passed to likeAdapter when the adapter is built.
     */
    var novelList: ArrayList<NovelInfo> = ArrayList()
    /**
     * Rows arrive later through setData with relevant_book.
     */
    var likeAdapter = RecordAdapter(6, R.layout.item_detail_like, novelList)
    val commentAdapter = CommentAdapter()

    override fun initView() {
        // The exposure event is logged each time initView runs.
        MyApplication.tracker.logEvent("小说尾页曝光量")
        setTitleText("")
        // Both ids fall back to 0 when the extra is absent.
        novelId = intent.getIntExtra("novel_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)

        // The title is read from the local book repository only when the lang_type resource equals
        // "3". A missing book leaves novelName as "".
        if (getString(R.string.lang_type) == "3"){
            MyApplication.getInstance().dataViewModel.bookRepository
                .getBook(novelId)?.let { novelName = it.name }
        }

        // The shared top bar's right-hand view is reused as the "to library" button.
        val toLibrary = findViewById<TextView>(R.id.itemTopRight)
        toLibrary.text = getString(R.string.to_library)
        toLibrary.setOnClickListener { onToLibraryClick(it) }

        getBinding().commentRv.layoutManager = GridLayoutManager(this, 1)
        getBinding().commentRv.adapter = commentAdapter

        commentAdapter.isEditMode = true
        // A tap on any comment row opens the comment page in read mode. The tapped item and its
        // position are ignored.
        commentAdapter.setOnItemClickListener(object : RecordAdapter.OnItemClickListener<CommentInfo> {
            override fun onItemClick(v: View, data: CommentInfo, position: Int) {
                onCommentItemClick(false)
            }
        })

        val gridLayoutManager = GridLayoutManager(this, 3)
        getBinding().rvDetailLike.layoutManager = gridLayoutManager
        getBinding().rvDetailLike.adapter = likeAdapter
    }

    override fun setListeners() {
        // sendComment goes through onSendCommentClick, which opens the comment page with the
        // default isWriteComment true.
        getBinding().sendComment.setOnClickListener {onSendCommentClick(it) }
        getBinding().readComment.setOnClickListener {onCommentClick(it) }
        getBinding().hurry.setOnClickListener { onHurryClick(it) }
        getBinding().addBookshelf.setOnClickListener {onAddShelfClick(it) }

        //获取屏幕的尺寸
        val display = getWindowManager().getDefaultDisplay()
        //保存屏幕的尺寸到point对象里
        val point = Point()
        display.getSize(point)
        // For a 1080x2400 screen this logs "x = 1080,y = 1200", because y is halved before it is
        // logged.
        val x = point.x
        val y = point.y
        Log.i(logTag, "x = " + x + ",y = " + y / 2)
    }

    override fun initFromBundle(bundle: Bundle?) {
        // Both requests use novelId, so initView must have run first. Otherwise the id is still 0.
        getRequest().loadEpisodeFinished(novelId, ::onSimilarLoaded)
        getRequest().loadFeedbackComments(novelId, ::onCommentsLoaded)
    }

    override fun initData() {
    }

    private fun onCommentItemClick(isWriteComment: Boolean) {
        openCommentPage(isWriteComment)
    }

    private fun onSimilarLoaded(activity: KReadEndActivity, info: SimilarInfo) {
        getBinding().setSimilarInfo(info)

        info.over_info?.let {
            // Only finish == 2 counts as finished, which hides the hurry button. Any other value
            // shows hurry and the "continue to be updated" texts.
            if (it.finish == 2) {
                getBinding().bookType.setText(R.string.finished)
                getBinding().bookTypeAlt.setText(R.string.the_next_one_is_even_better)
                getBinding().hurry.setVisibility(View.GONE)
            } else {
                getBinding().hurry.setVisibility(View.VISIBLE)
                getBinding().bookType.setText(R.string.continue_to_be_updated)
                getBinding().bookTypeAlt.setText(R.string.add_to_bookshelf_and_get_updates_as_soon_as_possible)
            }
            // The shelf button is changed only when bookshelf == 1. If over_info is null, none of
            // these views change.
            if (it.bookshelf == 1) {
                getBinding().addBookshelf.setText(R.string.already_bookshelf)
                getBinding().addBookshelf.setEnabled(false)
            }
        }

        info.relevant_book?.let {
            likeAdapter.setData(it)
        }
    }

    private fun onCommentsLoaded(activity: KReadEndActivity, info: BaseListInfo<CommentInfo>) {
        // With no comments, the placeholder replaces the list, the read-comment button and the
        // count.
        if (info.items.isNullOrEmpty()) {
            getBinding().commentsNull.setVisibility(View.VISIBLE)
            getBinding().commentListLayout.setVisibility(View.GONE)
            getBinding().readComment.setVisibility(View.GONE)
            getBinding().tvCommentNum.setVisibility(View.GONE)
        } else {
            getBinding().commentListLayout.setVisibility(View.VISIBLE)
            getBinding().readComment.setVisibility(View.VISIBLE)
            getBinding().tvCommentNum.setVisibility(View.VISIBLE)
            getBinding().commentsNull.setVisibility(View.GONE)
            // The count is wrapped in parentheses. For example, 12 becomes "(12)" when lang_type
            // is "2", and "(12條)" otherwise.
            if (getString(R.string.lang_type) == "2"){
                getBinding().tvCommentNum.setText("("+info.count+")")
            }else{
                getBinding().tvCommentNum.setText("("+info.count+"條)")
            }

            commentAdapter.setData(info.items)
        }
    }

    private fun onHurryClick(view: View) {
        MyApplication.tracker.logEvent("小说尾页-催更点击量")
        // One tap disables the button. No request is sent, only the event and the toast.
        getBinding().hurry.isEnabled=(false)
        ToastUtils.show(getString(R.string.efforts_are_being_made_to_update))
    }

    private fun onAddShelfClick(view: View) {
        addToBookshelf()
    }

    fun onToLibraryClick(view: View?) {
        MyApplication.tracker.logEvent("小说尾页-去书城点击量")
        MyApplication.getInstance().finishNonMainActivities()
        var act = MainActivity.getInstance()
        if (act != null) {
            // The main tab is selected only when a MainActivity instance exists. The fragment
            // switch below runs either way.
            act.selectTabIcon(2)
        }
        // 切换到书城
        var fragment = XiaoShuoFragment.getInstance()
        fragment.switchTab(0)
    }

    private fun onSendCommentClick(view: View) {
        openCommentPage()
    }

    private fun onCommentClick(view: View) {
        openCommentPage(false)
    }

    /**
     * Each call first fetches the novel's details. If the reply is null, no page opens.
     */
    fun openCommentPage(isWriteComment:Boolean=true) {
        // 加载作品信息
        getRequest().loadNovelInformation(this.novelId) { activity, info ->
            info?.let {
                CommentActivity.start(this@KReadEndActivity, info, isWriteComment)
            }
        }
    }

    /**
     * The contents of sr are not read. Any call to this callback marks the book as shelved and
     * disables the button.
     */
    private fun onAddShelfResult(activity: KReadEndActivity, sr: SimpleReturn) {
        getBinding().addBookshelf.setText(R.string.already_bookshelf)
        ToastUtils.show(getString(R.string.already_bookshelf))
        getBinding().addBookshelf.isEnabled=(false)
    }

    // 加入到书架
    fun addToBookshelf() {
        MyApplication.tracker.logEvent("小说尾页-加入书架并阅读点击量")
        // The button stays enabled until onAddShelfResult runs.
        getRequest().addToInventory(novelId,chapterId,::onAddShelfResult)
    }
}
