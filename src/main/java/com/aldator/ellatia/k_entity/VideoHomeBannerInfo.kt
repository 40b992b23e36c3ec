/*
 * Holds a video-home banner's image and target, and opens that target through PageNavigator.
 */
package com.aldator.ellatia.k_entity

import android.content.Context
import app.book.PageNavigator

/**
 * A banner or floating ad of the video home.
 */
class VideoHomeBannerInfo {
    var thumb: String = ""

    var id: Int = 0

    /** The page the banner opens, as app.book.PageNavigator numbers them. */
    var type: Int = 0
    var ex_id: Int = 0
    var ex_value: String = ""
    var url: String = ""

    /** Opens the banner's page. */
    fun jump(context: Context?) {
        // Passes every target field unchanged, including a null context.
        PageNavigator.navigate(context, type, id, ex_id, ex_value, url)
    }
}
