/*
 * Shows one book's comments with a blurred cover, its score and hot/latest sort tabs, and loads
 * the comments page by page through the presenter. start puts the book into the intent as JSON.
 * initData decodes it, ending the screen when the JSON is missing or the id is 0, and builds the
 * per-comment menu dialog. initListeners then loads the first page and hooks pull-to-refresh and
 * load-more. sortType and page are shared state: tab switches and refresh set page back to 1, and
 * each loadComments response sets it to the returned page plus one.
 */
package com.aldator.ellatia.k_ui.pinglun

import app.settings.UserManager
import app.adapter.CommentAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_entity.NovelDetailInfo
import com.aldator.ellatia.k_fragment.k_comment.SendCommentFragment
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityCommentBinding
import app.dialog.CommentMoreDialog
import app.dialog.ConfirmDialog
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ellatia.request.CommentRequest
import storage.KeyValueStore
import toast.ToastUtils
import app.book.JsonUtils
import app.book.setOnSafeClick

class CommentActivity : XiaoShuoBaseActivity<CommentRequest<CommentActivity>, ActivityCommentBinding>(R.layout.activity_comment) {

    var sortType = 1 // 0=最新, 1=最热
    /**
     * Next page to request; when a response arrives while this is 1, the adapter is cleared before
     * the new items are added.
     */
    var page = 1
    val commentAdapter = CommentAdapter()
    val sendCommentFragment by lazy { SendCommentFragment() }
    var menuDialog: CommentMoreDialog? = null
    lateinit var novelDetailInfo: NovelDetailInfo
    var selectedComment: CommentInfo? = null

    companion object {
        const val EXTRA_SHOW_EDIT = "SHOW_EDIT"
        const val EXTRA_BOOK_JSON = "BOOK_JSON"

        /**
         * Set in initData and returned by peekActivity; setActivity can replace it or clear it
         * with null.
         */
        private var instance: CommentActivity? = null

        fun start(context: Context, novelDetailInfo: NovelDetailInfo, isEditable: Boolean = false) {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra(EXTRA_BOOK_JSON, JsonUtils.toJson(novelDetailInfo))
            intent.putExtra(EXTRA_SHOW_EDIT, isEditable)
            context.startActivity(intent)
        }

        fun peekActivity(): CommentActivity? {
            return instance
        }

        fun setActivity(activity: CommentActivity?) {
            instance = activity
        }
    }

    override fun initData() {
        // The callback returns early, without dismissing, when no comment is selected. Position 0
        // opens a report screen and 1 asks for confirmation before deleting. Any other position
        // calls reportFile and refreshes the list when logged in, or opens the login screen
        // otherwise.
        menuDialog = CommentMoreDialog(this) { position ->
            val comment = selectedComment ?: return@CommentMoreDialog
            when (position) {
                0 -> {
                    ReportActivity.start(this, comment.id, identifyType = 1)
                }
                1 -> {
                    ConfirmDialog.showCommentDelete(this) {
                        presenter.deleteFeedback(comment.id) { _, _ ->
                            ToastUtils.show(getString(R.string.comment_del_s))
                        }
                    }
                }
                else -> {
                    // Check login status
                    if (UserManager.isLogin()) {
                        // Falls back to 0 when the key has never been stored.
                        val sysId = KeyValueStore.mmkv.getInt("sysId", 0)
                        presenter.reportFile(
                            sysId.toString(),
                            "",
                            comment.id,
                            2,
                            1
                        ) { _, _ ->
                            binding.refreshLayout.autoRefresh()
                        }
                    } else {
                        // Navigate to login
                        val intent = Intent(this, DengluActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
            menuDialog?.dismiss()
        }
        // Keeps the static reference that peekActivity returns.
        instance = this
        // A missing extra becomes an empty string, so it takes the same finish path as an empty
        // JSON value.
        val json = intent.getStringExtra(EXTRA_BOOK_JSON) ?: ""
        if (json.isEmpty()) {
            finish(); return
        }
        novelDetailInfo = JsonUtils.fromJson(json, NovelDetailInfo::class.java)
        if (novelDetailInfo.id == 0) {
            finish(); return
        }
        // A book with is_score 1 hides the go-score entry; any other value shows it.
        binding.rlGoPingfen.visibility = if (novelDetailInfo.is_score == 1) View.GONE else View.VISIBLE
        binding.setInfo(novelDetailInfo)
        binding.scoreView.setNum(novelDetailInfo.intScore)
        // 默认显示评论，是否弹出评论输入
        val isEditable: Boolean = intent.getBooleanExtra(EXTRA_SHOW_EDIT, false)
        if (isEditable) {
            // An empty name with the default replyId 0 opens the editor for a new top-level
            // comment rather than a reply.
            showReplyFragment("")
        }
        // A GridLayoutManager with a span count of 1 lays the comments out in a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = commentAdapter
        // Cover image
        Glide.with(this).load(novelDetailInfo.thumb)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(60)))
            .into(binding.ivCover)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    override fun initListeners() {
        updateSortTabs()
        loadComments()
        // 下拉刷新，上拉加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the response handler clear the old list; load-more keeps
                // page, which the last response already advanced.
                page = 1
                loadComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadComments()
            }

        })
    }

    fun showFragment(fragment: Fragment) {
        binding.fragmentContainer.visibility = View.VISIBLE
        val fm = supportFragmentManager ?: return
        // The simple class name is both the fragment tag and the back-stack entry name, so every
        // show of SendCommentFragment uses the same tag.
        val tag = fragment.javaClass.simpleName
        fm.beginTransaction()
            .replace(R.id.fragment, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * All callers share the one lazily created fragment, so the reply target, saved target,
     * keyboard flag and book id are set again before each show.
     */
    private fun showReplyFragment(name: String, replyId: Int = 0) {
        sendCommentFragment.setReply(replyId, name)
        sendCommentFragment.resetSavedTarget()
        sendCommentFragment.keyboardCheckPending = true
        sendCommentFragment.setBookId(novelDetailInfo.id)
        showFragment(sendCommentFragment)
    }

    /** 切换tab时更新UI */
    fun updateSortTabs() {
        // Exactly one of the two tabs is selected at any time, following sortType.
        binding.tvHot.isSelected = isSortedByHot()
        binding.tvTime.isSelected = !isSortedByHot()
    }

    override fun bindClicks() {
        // Back button
        binding.imBack.setOnSafeClick {
            finish()
        }
        // Sort tabs
        binding.tvHot.setOnSafeClick {
            // Tapping the tab that is already active does nothing, so it never reloads the list.
            if (!isSortedByHot()) {
                sortType = 1
                page = 1
                updateSortTabs()
                loadComments()
            }
        }
        binding.tvTime.setOnSafeClick {
            if (isSortedByHot()) {
                sortType = 0
                page = 1
                updateSortTabs()
                loadComments()
            }
        }
        // Write comment
        binding.tvSendComment.setOnClickListener {
            showReplyFragment("")
        }
        // Go score button
        binding.rlGoPingfen.setOnSafeClick {
            ScoreActivity.start(this, novelDetailInfo.id, novelDetailInfo.name, novelDetailInfo.thumb)
        }
        // Comment action listener
        commentAdapter.listener = object : CommentAdapter.CommentActionListener {
            // Despite its name, this remembers the comment for the menu callback and opens the
            // menu, instead of starting a reply.
            override fun onReply(item: CommentInfo) {
                selectedComment = item
                menuDialog?.showForComment(item)
            }

            override fun onAgreeChanged(item: CommentInfo) {
                // Sends approve when is_agree is true and disapprove otherwise; both callbacks
                // ignore the response.
                if (item.is_agree) {
                    presenter.approveFeedback(item.id) { _, _ ->

                    }
                } else {
                    presenter.disapproveFeedback(item.id) { _, _ ->

                    }
                }
            }

            override fun onContentClick(item: CommentInfo) {
                // Tapping the content opens the editor as a reply to this comment, using its id
                // and author name.
                showReplyFragment(item.user_name, item.id)
            }

            override fun onItemClick(item: CommentInfo) {
                CommentItemActivity.start(this@CommentActivity, item, novelDetailInfo.name)
            }
        }
    }

    /** 哪种类型评论 */
    fun isSortedByHot() = sortType == 1

    fun loadComments() {
        // Example: a first-page response with page 1 and 20 items clears the adapter, adds those
        // 20 and sets page to 2, so the next load-more asks for page 2. An empty page marks the
        // list as having no more data, yet page still advances from info.page.
        presenter.loadFeedbackPage(novelDetailInfo.id, sortType, page) { _, info ->
            if (page == 1) commentAdapter.clear()
            if (info.items.size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            page = info.page + 1
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            commentAdapter.addData(info.items)
        }
    }

}
