/*
 * Holds one comment; replies are themselves CommentInfo, so followCommentList nests the same type
 * and may be null.
 */
package com.aldator.ellatia.k_entity

/**
 * A comment on a book, with the replies that follow it.
 */
class CommentInfo {
    var id: Int = 0
    var user_id: Int = 0
    var user_name: String = ""
    var avatar: String = ""
    var book_id: Int = 0
    var content: String = ""
    var agree_count: Int = 0
    var is_agree: Boolean = false
    var followCommentList: List<CommentInfo>? = null
    var created_at: String = ""
}
