/*
 * Describes one series or one home-list section row, and opens the player for a series at a chosen
 * episode. Both open methods share one path: goVideoDetail calls goWatchActivity with
 * fromVideoShelf false.
 */
package com.aldator.ellatia.k_entity

import android.view.View
import com.aldator.ellatia.k_ui.KVideoPlayerActivity

/**
 * A series as lists show it. The home lists also use it for their section rows: datatype (given as
 * viewType) tells a section from a plain series (0), and a section carries its series in list and
 * its heading in category_title. total is the number of episodes out. isSelect (also select)
 * marks the series in an edit mode.
 */
class VideoInfo(viewType: Int = 0) {
    var datatype: Int = viewType
    var id: Int = 0
    /**
     * The player is started with video_id, not id.
     */
    var video_id: Int = 0
    var name: String = ""
    var thumb: String = ""
    var description: String = ""
    var score: Double = 0.0
    var total: Int = 0
    var category_title: String = ""
    var must_read: String = ""
    var position_id: Int = 0
    var total_favors: Int = 0
    var total_views: Int = 0
    var isVip: Boolean = false
    var isSVip: Boolean = false
    var list: List<VideoInfo>? = null

    // A field, with isSelect beside it, since callers use both names.
    @JvmField
    var select: Boolean = false

    /**
     * Java sees isSelect() and setSelect(), both going through the select field.
     */
    var isSelect: Boolean
        get() = select
        set(value) {
            select = value
        }

    /** The episode to open: the first, or the one last watched. */
    var chapter_id: Int = 0

    /** Opens the series in the player. */
    fun goVideoDetail(view: View) {
        goWatchActivity(view, false)
    }

    /** Opens the player at chapter_id; fromVideoShelf marks a start from the shelf or history. */
    fun goWatchActivity(view: View, fromVideoShelf: Boolean) {
        // Passes video_id, thumb, chapter_id and name; isVip and isSVip play no part here, unlike
        // in NovelInfo's reader start.
        KVideoPlayerActivity.start(view.context, video_id, thumb, chapter_id, name, isGoFromVideoShelf = fromVideoShelf)
    }
}
