package com.aldator.ellatia.k_entity

/**
 * A channel of the home screens: its tab title, and the channel_type its pages send.
 */
class HomeChannelInfo {
    var title: String = ""
    var channel_type: Int = 0
}
