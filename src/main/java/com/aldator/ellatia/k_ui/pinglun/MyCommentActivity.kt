/*
 * Shows a paged list of comments loaded through presenter.loadMyFeedback, sorted by hot or by time
 * through two tabs, inside a pull-to-refresh layout. sortType and page are shared state: tab
 * clicks and pull to refresh set page to 1, so loadComments clears and refills the list, while
 * load more appends and each response sets page to the next page. Tapping an item's reply action
 * opens CommentMoreDialog, whose choices go to onMenuItemSelected. Tapping the content opens
 * SendCommentFragment over the list, and tapping the item opens CommentItemActivity.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_fragment.k_comment.SendCommentFragment
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityMyCommentBinding
import app.dialog.CommentMoreDialog
import app.dialog.ConfirmDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.book.setOnSafeClick
import toast.ToastUtils.show
import app.ellatia.request.CommentRequest
import storage.KeyValueStore

class MyCommentActivity : XiaoShuoBaseActivity<CommentRequest<MyCommentActivity>, ActivityMyCommentBinding>(R.layout.activity_my_comment) {
    /**
     * Created in initData and null before that, so the ?. calls on it do nothing until then.
     */
    var moreMenu: CommentMoreDialog? = null
    /**
     * Set by onReply and read when a menu choice comes back, so menu actions act on the comment
     * whose menu was opened.
     */
    var selectedComment: CommentInfo? = null
    /**
     * 1 sorts by hot and 0 by time; the value goes unchanged to loadMyFeedback.
     */
    var sortType = 1
    /**
     * Page to request next; while it is 1, the next response replaces the list instead of
     * appending to it.
     */
    var page = 1
    val commentAdapter = CommentAdapter()
    /**
     * One fragment instance is reused for every reply, so showReplyFragment resets its target and
     * book each time before showing it.
     */
    val sendFragment: SendCommentFragment by lazy { SendCommentFragment() }
    val isSortedByHot: Boolean get() = sortType == 1

    override fun initListeners() {
        updateSortTabs()
        // First load with sortType 1 and page 1. Pull to refresh restarts at page 1, while load
        // more uses the page the last response set.
        loadComments()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadComments()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadComments()
            }
        })
    }

    fun updateSortTabs() {
        binding.tvHot.isSelected = isSortedByHot
        binding.tvTime.isSelected = !isSortedByHot
    }

    override fun initData() {
        setTitleText(getString(R.string.my_comment))
        moreMenu = CommentMoreDialog(this) { this.onMenuItemSelected(it) }
        binding.recyclerView.layoutManager = GridLayoutManager(getActivity(), 1)
        binding.recyclerView.adapter = commentAdapter
    }

    override fun bindEvents() {
        binding.tvHot.setOnSafeClick {
            // Tapping the tab that is already selected does nothing, so the list is not reloaded.
            if (!isSortedByHot) {
                sortType = 1
                page = 1
                updateSortTabs()
                loadComments()
            }
        }
        binding.tvTime.setOnSafeClick {
            if (isSortedByHot) {
                sortType = 0
                page = 1
                updateSortTabs()
                loadComments()
            }
        }
        commentAdapter.listener = object : CommentAdapter.CommentActionListener {
            // Opens the more menu rather than a reply box; replies start from onContentClick.
            override fun onReply(item: CommentInfo) {
                selectedComment = item
                moreMenu?.showForComment(item)
            }
            override fun onAgreeChanged(item: CommentInfo) {
                // Picks approve or disapprove from is_agree as the item holds it when called; both
                // responses are ignored.
                if (item.is_agree) {
                    presenter.approveFeedback(item.id) { _, _ -> }
                } else {
                    presenter.disapproveFeedback(item.id) { _, _ -> }
                }
            }
            override fun onContentClick(item: CommentInfo) {
                showReplyFragment(item.user_name, item.book_id, item.id)
            }
            override fun onItemClick(item: CommentInfo) {
                CommentItemActivity.start(this@MyCommentActivity, item, "")
            }
        }
    }

    override fun onRestoreState(bundle: Bundle?) {
    }

    fun loadComments() {
        // Example: with page 1 and a response of 10 items whose page is 1, the list is cleared,
        // the empty view hidden, the 10 items appended and page set to 2. A response with no items
        // marks load more as having no more data.
        presenter.loadMyFeedback(sortType, page) { _, info ->
            if (page == 1) {
                // The empty view is shown on a first page with no items and hidden on one with items.
                binding.emptyView.visibility = if (info.items.size == 0) View.VISIBLE else View.GONE
                commentAdapter.clear()
            }
            if (info.items.size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Follows the page number the server returns rather than a local counter, so the next
            // request asks for the page after the one returned.
            page = info.page + 1
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            commentAdapter.addData(info.items)
        }
    }

    // Menu items: 0 reports the comment, 1 deletes it after confirmation, any other needs a login
    private fun onMenuItemSelected(which: Int) {
        selectedComment?.let { comment ->
            when (which) {
                0 -> ReportActivity.start(this, comment.id, 1, identifyType = 1)
                1 -> {
                    ConfirmDialog.showCommentDelete(this) {
                        presenter.deleteFeedback(comment.id) { _, _ ->
                            show(getString(R.string.comment_del_s))
                            // Looks up selectedComment as it is when the delete response arrives;
                            // -1 means it is not in the list, so nothing is removed.
                            val index = commentAdapter.data.indexOf(selectedComment)
                            if (index != -1) {
                                commentAdapter.data.removeAt(index)
                                commentAdapter.notifyItemRemoved(index)
                                if (commentAdapter.data.isEmpty()) binding.emptyView.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }

                else -> {
                    // For any choice other than 0 or 1, calls reportFile with the stored sysId (0
                    // if none is stored) and then refreshes. Without a login it opens
                    // DengluActivity and sends nothing.
                    if (UserManager.isLoggedIn()) {
                        val userId = KeyValueStore.mmkv.getInt("sysId", 0)
                        presenter.reportFile(userId.toString(), "", comment.id, 2, 1) { _, _ ->
                            binding.refreshLayout.autoRefresh()
                        }
                    } else {
                        startActivity(Intent(this@MyCommentActivity, DengluActivity::class.java))
                    }
                }
            }
            // Dismisses the menu as soon as the action is started, before any confirmation or
            // response. If selectedComment is null, the whole block is skipped and the menu stays
            // open.
            moreMenu?.dismiss()
        }
    }

    /**
     * Makes the container visible, then replaces the content of R.id.fragment and pushes the
     * change on the back stack under the fragment's simple class name, so Back pops it.
     */
    fun showFragment(fragment: Fragment) {
        binding.fragmentContainer.visibility = View.VISIBLE
        supportFragmentManager?.let { fm ->
            val tag = fragment.javaClass.simpleName
            fm.beginTransaction().replace(R.id.fragment, fragment, tag)
                .addToBackStack(tag).commit()
        }
    }

    fun showReplyFragment(userName: String?, bookId: Int, commentId: Int=0) {
        // A null userName becomes an empty string, and commentId defaults to 0 when no comment is
        // the target.
        sendFragment.setReply(commentId, userName ?: "")
        sendFragment.resetSavedTarget()
        sendFragment.keyboardCheckPending = true
        sendFragment.setBookId(bookId)
        showFragment(sendFragment)
    }

    companion object {
        /**
         * Starts the screen without extras; everything it shows is loaded through the presenter.
         */
        fun launch(context: Context) {
            val intent = Intent(context, MyCommentActivity::class.java)
            context.startActivity(intent)
        }
    }
}
