/*
 * Reads the stored user on every call, so membership always follows the latest saved account.
 */
package settings

import app.settings.UserManager

/**
 * The signed-in user's membership.
 */
object VipManager {

    /** True for a VIP or SVIP member. */
    fun isVip(): Boolean {
        val user = UserManager.getUserInfo()
        return user.isVip || user.isSVip
    }
}
