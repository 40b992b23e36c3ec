/*
 * Holds one goods item; its prices stay as server text and are not parsed.
 */
package com.aldator.ellatia.k_entity

/**
 * A goods item for sale (coins, VIP, SVIP). is_first is 1 for a first-recharge offer, which only
 * a user who has never paid may buy.
 */
class GoogsInfo {
    var id: Int = 0
    var title: String = ""
    var price: String = ""
    var vip_ori_price: String = ""
    var vip_activity_tag: String = ""
    var vip_activity_desc: String = ""
    var is_first: Int = 0

    /**
     * Only is_first 1 counts; 0 or any other value gives false.
     */
    val isFirst: Boolean
        get() = is_first == 1
}
