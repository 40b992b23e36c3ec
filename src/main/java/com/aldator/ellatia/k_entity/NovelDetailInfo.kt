/*
 * Holds a novel's detail page and turns it into the stored Book. Most display fields are private
 * behind getters, while name and thumb are also plain fields, so Java code can use either form.
 * getBook() copies id, name and lang_type into a new Book: id 12, name "A" and lang_type 2 give
 * Book(12, "A", 2), unselected.
 */
package com.aldator.ellatia.k_entity

import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_db.entity.Book

/**
 * A novel's detail page. chapter_id is the chapter reading starts at; is_vip is the VIP type the
 * reader is opened with; tag holds comma-separated tags; newest_chapter is the latest chapter out;
 * lang_type is the book's language (2 English).
 */
class NovelDetailInfo {
    var id: Int = 0
    var author_id: Int = 0
    var chapter_id: Int = 0
    var intScore: Int = 0
    var is_score: Int = 0
    var is_vip: Int = 0
    var isVip: Boolean = false
    var isSVip: Boolean = false
    var isAddBookshelf: Boolean = false
    var author_name: String = ""
    var description: String = ""

    // Fields, with getters beside them, since callers read them both ways.
    @JvmField
    var name: String = ""

    @JvmField
    var thumb: String = ""

    // Read through getters only.
    private var category_name: String = ""
    private var finish_txt: String = ""
    private var word_txt: String = ""
    /**
     * May be null, unlike the other text fields, so callers of getTag() must check it.
     */
    private var tag: String? = null
    private var total_favors: Int = 0
    private var total_views: Int = 0
    /**
     * Null until set, so getNewest_chapter() may return null.
     */
    private var newest_chapter: BookChapter? = null
    /**
     * Starts as an empty list rather than null.
     */
    private var guess_like: List<NovelInfo> = ArrayList()

    // Read only by getBook().
    private var lang_type: Int = 0

    fun getName(): String = name

    fun getThumb(): String = thumb

    fun getCategory_name(): String = category_name

    fun getFinish_txt(): String = finish_txt

    fun getWord_txt(): String = word_txt

    fun getTag(): String? = tag

    fun getTotal_favors(): Int = total_favors

    fun getTotal_views(): Int = total_views

    fun getNewest_chapter(): BookChapter? = newest_chapter

    fun getGuess_like(): List<NovelInfo> = guess_like

    /**
     * The book as the local database keeps it.
     */
    fun getBook(): Book = Book(id, name, lang_type)
}
