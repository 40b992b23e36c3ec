package com.aldator.ellatia.k_entity

/**
 * A banner of the novel home and the mine screen.
 */
class HomeBannerInfo {
    var thumb: String = ""
}
