/*
 * Every read decodes the stored JSON again with Gson, so the next read already sees a saveUserInfo
 * or a clear, and no copy is held in memory.
 */
package app.settings

import com.aldator.ellatia.UserInfo
import com.google.gson.Gson
import storage.KeyValueStore

/**
 * The signed-in user, kept in the key-value store as JSON. With nobody signed in it is an empty
 * UserInfo (no id, no token). Per-user keys start with the user's id (getKeyPrefix).
 */
object UserManager {

    private const val KEY = "user_info"

    val userInfo: UserInfo
        /**
         * Renamed for the JVM because its getter would otherwise clash with getUserInfo().
         */
        @JvmName("userInfoValue") get() = getUserInfo()
    val prefix: String
        get() = getUserId()
    val token: String
        get() = getUserInfo().token

    fun getUserInfo(): UserInfo =
        KeyValueStore.mmkv.decodeString(KEY)?.let { Gson().fromJson(it, UserInfo::class.java) } ?: UserInfo()

    fun saveUserInfo(info: UserInfo) {
        KeyValueStore.mmkv.encode(KEY, Gson().toJson(info))
    }

    fun isLoggedIn(): Boolean = getUserInfo().isLogin
    fun isLogin(): Boolean = isLoggedIn()

    fun getUserId(): String = getUserInfo().id
    /**
     * An id that is not a whole number gives 0.
     */
    fun currentUserId(): Int = getUserInfo().id.toIntOrNull() ?: 0
    fun getKeyPrefix(): String = getUserId()

    fun clear() {
        KeyValueStore.mmkv.remove(KEY)
    }
}
