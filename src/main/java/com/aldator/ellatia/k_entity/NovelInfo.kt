/*
 * Describes one novel or one home-list section row, and opens the reader for a novel at a chosen
 * chapter.
 */
package com.aldator.ellatia.k_entity

import android.view.View
import com.aldator.ellatia.k_ui.read.ReadActivity

/**
 * A novel as lists show it. The home lists also use it for their section rows: datatype (given as
 * type) tells a section from a plain novel (0), and a section carries its novels in list and its
 * heading in category_title. isSelect (also select) marks the novel in an edit mode.
 */
class NovelInfo(type: Int = 0) {
    var datatype: Int = type
    var id: Int = 0
    /**
     * Separate from id; the reader is opened with book_id.
     */
    var book_id: Int = 0
    var name: String = ""
    var description: String = ""
    var thumb: String = ""
    var score: Double = 0.0
    var category_title: String = ""
    var must_read: String = ""
    var position_id: Int = 0
    var total_favors: Int = 0
    var total_views: Int = 0
    var isVip: Boolean = false
    var isSVip: Boolean = false
    var list: List<NovelInfo>? = null

    // A field, with isSelect beside it, since callers use both names.
    @JvmField
    var select: Boolean = false

    /**
     * Java sees isSelect() and setSelect(), both reading and writing the select field.
     */
    var isSelect: Boolean
        get() = select
        set(value) {
            select = value
        }

    /** The chapter to open: the first, the one shelved at, or the one last read. */
    var chapter_id: Int = 0

    /** Opens the reader at chapter_id; isInBookshelf tells the reader the book is on the shelf. */
    fun goReadActivity(view: View, isInBookshelf: Boolean) {
        // Passes 2 for an SVIP book and 1 otherwise; isVip is not consulted, so a VIP-only book
        // also passes 1.
        ReadActivity.start(view.context, book_id, chapter_id, name, isInBookshelf, if (isSVip) 2 else 1)
    }
}
