package com.aldator.ellatia.k_entity

/**
 * A banner or floating ad of the video home.
 */
class VideoHomeBannerInfo {
    var thumb: String = ""
}
