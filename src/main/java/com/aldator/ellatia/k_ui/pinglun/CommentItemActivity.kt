/*
 * Shows one comment with its paged replies and lets the user reply, report or delete. start
 * serializes a CommentInfo to JSON in the launching Intent, and initData parses it back into data,
 * binds it, attaches the reply list and builds the action dialog. initListeners loads the first
 * page and wires pull-to-refresh and load-more, while bindEvents hooks the reply composer and the
 * action dialog. The fields data, page and currentComment are shared across these methods.
 * loadComments reads data, so it needs initData to have set data first.
 */
package com.aldator.ellatia.k_ui.pinglun

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_entity.TextItem
import com.aldator.ellatia.k_entity.TextItemClickListener
import com.aldator.ellatia.k_fragment.k_comment.SendCommentFragment
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity

import app.settings.UserManager

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.adapter.CommentDetailAdapter
import app.base.RecordAdapter
import app.book.JsonUtils
import app.book.setOnSafeClick
import app.databinding.CommentItemBinding
import app.dialog.CommentMoreDialog
import app.dialog.ConfirmDialog
import app.ellatia.request.CommentRequest

import storage.KeyValueStore

import com.google.gson.Gson

import toast.ToastUtils

// 功能描述：评论详情页
class CommentItemActivity :
    XiaoShuoBaseActivity<CommentRequest<CommentItemActivity>, CommentItemBinding>(R.layout.activity_comment_item) {

    /**
     * Set only in initData from the intent JSON; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: CommentInfo
    /**
     * Passed unchanged to loadFeedback; nothing here changes it.
     */
    var sortType: Int = 1
    /**
     * Next page to request: reset to 1 on refresh and set to listInfo.page + 1 after each
     * response.
     */
    var page = 1

    /**评论adapter列表*/
    val commentAdapter = CommentDetailAdapter()

    /**发送评论*/
    val sendCommentFragment by lazy { SendCommentFragment() }

    override fun onPreCreate(bundle: Bundle?) {

    }

    override fun initData() {
        // A missing or empty JSON extra closes the screen before data is assigned.
        val commentJson = intent.getStringExtra(EXTRA_COMMENT_INFO_JSON)
        if (commentJson.isNullOrEmpty()) {
            finish()
            return
        }

        val bookName = intent.getStringExtra("BOOK_NAME")
        bookName?.let { setTitleText(it) }

        data = JsonUtils.fromJson(commentJson, CommentInfo::class.java)

        binding.setCommentInfo(data)

        binding.commentList.layoutManager = GridLayoutManager(activity, 1)
        binding.commentList.adapter = commentAdapter

        // Both items share reportClickListener; the cancel item's empty tag makes that listener
        // return after dismissing.
        menuItems.clear()
        menuItems.add(
            TextItem(
                title = getString(R.string.report), listener = reportClickListener, tag = "report"
            )
        )
        menuItems.add(
            TextItem(
                title = getString(R.string.cancel),
                listener = reportClickListener,
                tag = "",
                titleColor = R.color.gray_9f9f9f
            )
        )

        // The index picks the action: 0 reports, 1 deletes after confirmation, and any other value
        // needs a login and reports through reportFile, then refreshes the list.
        actionMenu = CommentMoreDialog(this) { which ->
            currentComment?.let { comment ->
                when (which) {
                    0 -> {
                        // Report action
                        ReportActivity.start(this, comment.id, identifyType = 1)
                    }

                    1 -> {
                        // Delete action
                        ConfirmDialog.showCommentDelete(this) {
                            // On success this only shows a toast; the list is not reloaded here.
                            presenter.deleteFeedback(comment.id) { _, _ ->
                                ToastUtils.show(getString(R.string.comment_del_s))
                            }
                        }
                    }

                    else -> {
                        // Requires a logged-in user
                        if (UserManager.isLoggedIn()) {
                            // Falls back to 0 when no sysId has been stored.
                            val sysId = KeyValueStore.mmkv.decodeInt("sysId", 0)
                            presenter.reportFile(sysId.toString(), "", comment.id, 2, 1) { _, _ ->
                                binding.commentRefreshLayout.autoRefresh()
                            }
                        } else {
                            startActivity(Intent(this, DengluActivity::class.java))
                        }
                    }
                }

                // This sits inside the let, so the dialog stays open when currentComment is null.
                actionMenu?.dismiss()
            }
        }
    }

    override fun initListeners() {
        // The first page is requested before the refresh listener is attached.
        loadComments()
        binding.commentRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the response clear the adapter before adding items.
                page = 1
                loadComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadComments()
            }
        })

    }

    var actionMenu: CommentMoreDialog? = null

    /**
     * Set by the more button to the main comment, or by onReply to a reply; read by the dialog
     * callback and by reportClickListener.
     */
    var currentComment: CommentInfo? = null

    val menuItems: MutableList<TextItem> = mutableListOf()

    override fun bindEvents() {
        /**评论*/
        binding.sendCommentText.setOnClickListener {
            // Replying to the main comment passes its own id as the reply target.
            openSendComment(data.user_name, data.id)
        }
        binding.more.setOnSafeClick {
            currentComment = data
            actionMenu?.showForComment(currentComment)
        }
        commentAdapter.setOnItemClickListener(object : RecordAdapter.OnItemClickListener<CommentInfo> {
            // This data parameter shadows the field, so the reply goes to the tapped item.
            override fun onItemClick(itemView: View, data: CommentInfo, position: Int) {
                // 处理点击事件
                openSendComment(data.user_name, data.id)
            }
        })
        commentAdapter.listener = object : CommentDetailAdapter.CommentDetailListener {
            // A reply's action button opens the action dialog for that reply, not the composer.
            override fun onReply(item: CommentInfo) {
                currentComment = item
                actionMenu?.showForComment(item)
            }

            override fun onAgreeChanged(data: CommentInfo) {
            }

            override fun onContentClick(data: CommentInfo) {
            }

            override fun onItemClick(data: CommentInfo) {
            }
        }

    }

    val reportClickListener: TextItemClickListener = object : TextItemClickListener {
        override fun click(item: TextItem) {
            // 处理点击事件
            actionMenu?.dismiss()
            if (item.tag.isNullOrEmpty()) return

            currentComment?.let {
                ReportActivity.start(this@CommentItemActivity, it.id, identifyType = 1)
            }
        }
    }

    fun loadComments() {
        // Requests replies by book id, sort order, page and this comment's id; page 1 replaces the
        // list, later pages append.
        presenter.loadFeedback(data.book_id, sortType, page, data.id) { _, listInfo ->
            if (page == 1) {
                commentAdapter.clear()
            }
            // An empty page stops further load-more, but page is still advanced below.
            if (listInfo.items.size <= 0) {
                binding.commentRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Example: a response for page 2 sets page to 3, so the next load-more asks for page
            // 3.
            page = listInfo.page + 1
            binding.commentRefreshLayout.finishRefresh()
            binding.commentRefreshLayout.finishLoadMore()
            val result = listInfo.items
            commentAdapter.addData(result)
        }
    }

    /**
     * commentId defaults to 0 when no reply target is given.
     */
    fun openSendComment(userName: String, commentId: Int = 0) {
        sendCommentFragment.setReply(commentId, userName)
        // The reply target is set first, then the saved target is reset and a keyboard check is
        // flagged before the fragment is shown.
        sendCommentFragment.resetSavedTarget()
        sendCommentFragment.keyboardCheckPending = true
        sendCommentFragment.setBookId(data.book_id)
        showFragment(sendCommentFragment)
    }

    fun showFragment(fragment: Fragment) {
        // The container is made visible before the fragment is placed in it.
        binding.fragment.visibility = View.VISIBLE
        val manager = supportFragmentManager
        if (manager != null) {
            val simpleName = fragment.javaClass.simpleName
            // The class simple name is both the fragment tag and the back stack name, so pressing
            // back pops the composer.
            manager.beginTransaction().replace(R.id.fragment, fragment, simpleName)
                .addToBackStack(simpleName)
                .commit()
        }
    }

    companion object {
        const val EXTRA_COMMENT_INFO_JSON = "COMMENT_INFO_JSON"

        /**
         * 便捷调起方法
         */
        fun start(context: Context, data: CommentInfo, bookName: String?) {
            // Serialized with Gson and parsed back in initData through JsonUtils.
            val json = Gson().toJson(data)
            val starter = Intent(context, CommentItemActivity::class.java).apply {
                putExtra(EXTRA_COMMENT_INFO_JSON, json)
                // The title is set only when a book name is given.
                bookName?.let { putExtra("BOOK_NAME", it) }
            }
            context.startActivity(starter)
        }
    }
}
