/*
 * Describes one batch-purchase tier; by its rule, 10 chapters at unit_price 5 and percent 80 cost
 * 40 of the full 50 coins. chapter_num and percent are plain fields for Java, with getters as
 * well.
 */
package com.aldator.ellatia.k_entity

/**
 * One tier of a batch purchase: buy the next chapter_num chapters at percent of the full price.
 * The no-arg entry has chapter_num -1, which stands for all the remaining chapters.
 * unit_price and can_buy_num are the book's, copied onto each tier.
 */
class BuyPercent(
    chapter_num: Int = -1,
    percent: Int = 0,
    var unit_price: Int = 0,
    var can_buy_num: Int = 0
) {
    // Fields, with getters beside them, since callers read them both ways.
    @JvmField
    var chapter_num: Int = chapter_num

    @JvmField
    var percent: Int = percent

    fun getChapter_num(): Int = chapter_num

    fun getPercent(): Int = percent
}
