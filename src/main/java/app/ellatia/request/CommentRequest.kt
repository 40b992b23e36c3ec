/*
 * Wraps the comment endpoints: loading a book's comments or the user's own, posting, editing,
 * deleting, liking and unliking, and filing a report. T is left open so any owner type can receive
 * the callback. Each call builds its args inline and passes the EllatiaApi call to subscribe.
 * editFeedback and loadFeedbackPage are thin routes into addFeedback and loadFeedback with the
 * optional fields fixed to null.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import callback.ResultCallback

class CommentRequest<T> : ApiRequestBase<T>() {
    /**
     * 删除评论
     */
    fun deleteFeedback(commentId: Int, notify: ResultCallback<T, SimpleReturn>) {
        val args = EllatiaRequestArgs.create("App.CompositionComment.DeleteFeedback").add("comment_id", commentId.toString())
        subscribe(service(EllatiaApi::class.java).deleteComment(args.build()), notify)
    }

    /**
     * 加载我发表的评论
     */
    fun loadMyFeedback(order: Int, page: Int, limit: Int = 20, notify: ResultCallback<T, BaseListInfo<CommentInfo>>) {
        // limit defaults to 20 here, which is twice the fixed "10" used by the shelf and feed
        // lists.
        val args = EllatiaRequestArgs.create("App.CompositionComment.MyFeedbackInventory").add("order", order.toString()).add("page", page.toString()).add("limit", limit.toString())
        subscribe(service(EllatiaApi::class.java).getMyComments(args.build()), notify)
    }

    /**
     * 取消赞评论
     */
    fun disapproveFeedback(commentId: Int, notify: ResultCallback<T, SimpleReturn>) {
        val args = EllatiaRequestArgs.create("App.CompositionComment.DisapproveFeedback").add("comment_id", commentId.toString())
        subscribe(service(EllatiaApi::class.java).disapproveComment(args.build()), notify)
    }

    /**
     * 文件举报
     */
    fun reportFile(
        sysId: String,
        content: String,
        identify: Int,
        type: Int,
        identifyType: Int,
        notify: ResultCallback<T, SimpleReturn>
    ) {
        // All five fields are required and sent as strings. sysId keeps its camelCase key, while
        // identifyType goes out as identify_type.
        val args = EllatiaRequestArgs.create("App.Profile.FileReport").add("sysId", sysId).add("content", content).add("identify", identify.toString()).add("type", type.toString()).add("identify_type", identifyType.toString())
        subscribe(service(EllatiaApi::class.java).reportFile(args.build()), notify)
    }

    /**
     * 发表评论
     */
    fun addFeedback(
        sysId: String,
        bookId: Int,
        content: String,
        score: Int? = null,
        commentId: Int? = null,
        notify: ResultCallback<T, SimpleReturn>
    ) {
        // A post with neither text nor score is dropped. The method returns before building a
        // request, and notify is never called, so the caller gets no success or failure callback.
        // Example: content "" with score 4 still goes out, carrying content "" and score "4".
        if (score == null && content.isEmpty()) {
            return
        }
        val args = EllatiaRequestArgs.create("App.CompositionComment.AddFeedback").add("sysId", sysId).add("book_id", bookId.toString()).add("content", content)
        // comment_id and score are appended only when non-null. The return value of add is
        // discarded here, so these lines rely on add updating args in place.
        if (commentId != null) {
            args.add("comment_id", commentId.toString())
        }
        if (score != null) {
            args.add("score", score.toString())
        }
        subscribe(service(EllatiaApi::class.java).addComment(args.build()), notify)
    }

    /**
     * 点赞评论
     */
    fun approveFeedback(commentId: Int, notify: ResultCallback<T, SimpleReturn>) {
        val args = EllatiaRequestArgs.create("App.CompositionComment.ApproveFeedback").add("comment_id", commentId.toString())
        subscribe(service(EllatiaApi::class.java).approveComment(args.build()), notify)
    }

    /**
     * loadFeedback 评论
     */
    fun loadFeedback(
        bookId: Int,
        order: Int,
        page: Int,
        commentId: Int?,
        limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<CommentInfo>>,
    ) {
        // When commentId is null, as loadFeedbackPage passes, no comment_id field is sent.
        val args = EllatiaRequestArgs.create("App.CompositionComment.FeedbackInventory")
            .add("book_id", bookId.toString())
            .add("order", order.toString())
            .add("page", page.toString()).add("limit", limit.toString())
        if (commentId != null) {
            args.add("comment_id", commentId.toString())
        }
        subscribe(service(EllatiaApi::class.java).getCommentInventory(args.build()), notify)
    }

    fun editFeedback(
        sysId: String,
        bookId: Int,
        commentId: Int,
        content: String,
        notify: ResultCallback<T, SimpleReturn>
    ) {
        // Editing reuses the add endpoint with score null and commentId set. An edit with empty
        // content therefore hits the early return in addFeedback and sends nothing.
        addFeedback(sysId, bookId, content, null, commentId, notify)
    }

    fun loadFeedbackPage(
        bookId: Int,
        order: Int,
        page: Int,
        limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<CommentInfo>>,
    ) {
        loadFeedback(bookId, order, page, null, limit, notify)
    }
}
