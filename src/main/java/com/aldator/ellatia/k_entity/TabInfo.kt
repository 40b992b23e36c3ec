package com.aldator.ellatia.k_entity

/**
 * A tab of the main screen: its title, and the icons shown when it is not and when it is selected.
 */
class TabInfo(
    var title: String = "",
    var nolimage_src: Int = 0,
    var selimage_src: Int = 0
)
