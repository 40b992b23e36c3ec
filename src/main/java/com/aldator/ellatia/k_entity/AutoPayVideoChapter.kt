package com.aldator.ellatia.k_entity

/**
 * One series' auto-pay setting, a row of the local database. clip_id is the series' video_id;
 * isAuto is 1 when locked episodes are bought without asking, 0 when not.
 */
class AutoPayVideoChapter(
    var clip_id: Int = 0,
    open: Int = 0
) {
    // A field, with isAuto() beside it, since callers read it both ways.
    @JvmField
    var isAuto: Int = open

    fun isAuto(): Int = isAuto
}
