/*
 * Groups series under a category heading; items may be null.
 */
package com.aldator.ellatia.k_entity

/**
 * A video category and the series shown under its title.
 */
class VideoCategoryInfo {
    var category_title: String = ""
    var items: List<VideoInfo>? = null
}
