/*
 * Pairs a goods item with the store's product data and its selection state for a pay list.
 */
package com.aldator.ellatia.k_entity

/**
 * A goods item as a pay screen lists it: the server's goods, the store's product details for it
 * (data, null until the store answers), its place in the list, and whether it is the chosen one.
 */
class CommodityInfo(
    var data: Any? = null,
    isSelect: Boolean = false,
    var index: Int = 0,
    googsInfo: GoogsInfo = GoogsInfo()
) {
    // Fields, with accessors beside them, since callers use both names.
    @JvmField
    var googsInfo: GoogsInfo = googsInfo

    @JvmField
    var select: Boolean = isSelect

    /**
     * Java sees isSelect() and setSelect(), both backed by the select field, which has no
     * accessors of its own.
     */
    var isSelect: Boolean
        get() = select
        set(value) {
            select = value
        }

    fun getGoogsInfo(): GoogsInfo = googsInfo
}
