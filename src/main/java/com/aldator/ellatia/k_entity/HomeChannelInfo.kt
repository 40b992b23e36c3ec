/*
 * Holds one home channel's tab title and the two numbers that pick its pages.
 */
package com.aldator.ellatia.k_entity

/**
 * A channel of the home screens: its tab title, the channel_type its pages send, and the kind of
 * page it is in content_type: 0 novels and 1 short dramas (as the pay screens' content_type), 2
 * the powerful series.
 */
class HomeChannelInfo {
    var title: String = ""
    var channel_type: Int = 0
    var content_type: Int = 0
}
