/*
 * Holds what one book still allows the user to buy, the price per chapter and its batch tiers;
 * buy_percent starts empty rather than null.
 */
package com.aldator.ellatia.k_entity

/**
 * What the user may still buy of a book: how many chapters, at what price each, and the batch
 * tiers offered.
 */
class NumInfo {
    // Fields, with getters beside them, since callers read them both ways.
    @JvmField
    var buy_percent: List<BuyPercent> = ArrayList()

    @JvmField
    var can_buy_num: Int = 0

    @JvmField
    var unit_price: Int = 0

    fun getBuy_percent(): List<BuyPercent> = buy_percent

    fun getCan_buy_num(): Int = can_buy_num

    fun getUnit_price(): Int = unit_price
}
