/*
 * A plain holder for one page of list data. Every field starts at zero, and items starts as an
 * empty ArrayList rather than null.
 */
package com.android.baselib.network.protocol

/**
 * A page of a list the server returns: its rows (items), the page number, the number of rows in all
 * (total; count where the comment lists give it), and, for the sign-in list, the days signed in a
 * row and whether today is signed (is_sign_today 1).
 */
class BaseListInfo<T> {
    // Fields, with getters beside them, since callers read them both ways.
    @JvmField
    var items: MutableList<T> = ArrayList()

    @JvmField
    var count: Int = 0

    var total: Int = 0
    var page: Int = 0
    var sign_days: Int = 0
    /**
     * is_sign_today is an int flag, not a Boolean.
     */
    var is_sign_today: Int = 0

    fun getItems(): MutableList<T> = items

    fun getCount(): Int = count
}
