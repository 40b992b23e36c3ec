package com.aldator.ellatia

/**
 * The signed-in user as the server describes them; a new UserInfo() is no one signed in. id and
 * coins come as text. vipTime and sVipTime are the expiry dates as shown; vip_expires_time and
 * svip_expires_time the same as numbers, 0 when the user never had that VIP. sys_id is the id the
 * server keeps for the device's install.
 */
class UserInfo {
    var id: String = ""
    var coins: String = "0"
    var avatar: String = ""
    var user_name: String = ""
    var sys_id: Int = 0
    var vipTime: String = ""
    var sVipTime: String = ""
    var vip_expires_time: Long = 0L
    var svip_expires_time: Long = 0L
    var isFirstRecharge: Boolean = false

    // Fields, with isX() beside them, since callers read them both ways.
    @JvmField
    var isLogin: Boolean = false

    @JvmField
    var isVip: Boolean = false

    @JvmField
    var isSVip: Boolean = false

    fun isLogin(): Boolean = isLogin

    fun isVip(): Boolean = isVip

    fun isSVip(): Boolean = isSVip
}
