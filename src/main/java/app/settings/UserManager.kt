package app.settings

import com.aldator.ellatia.UserInfo
import com.google.gson.Gson
import storage.KeyValueStore

/**
 * The signed-in user, kept in the key-value store as JSON. With nobody signed in it is an empty
 * UserInfo (no id, no token). Per-user keys start with the user's id (keyPrefix).
 */
object UserManager {

    private const val KEY = "user_info"

    @JvmField
    val instance = this

    val userInfo: UserInfo
        @JvmName("userInfoValue") get() = getUserInfo()
    val userId: String
        @JvmName("userIdValue") get() = getUserId()
    val keyPrefix: String
        @JvmName("keyPrefixValue") get() = getUserId()
    val prefix: String
        get() = getUserId()
    val token: String
        @JvmName("tokenValue") get() = getUserInfo().token

    fun getUserInfo(): UserInfo =
        KeyValueStore.mmkv.decodeString(KEY)?.let { Gson().fromJson(it, UserInfo::class.java) } ?: UserInfo()

    fun userInfo(): UserInfo = getUserInfo()
    fun getUser(): UserInfo = getUserInfo()
    fun currentUser(): UserInfo = getUserInfo()

    fun saveUserInfo(info: UserInfo) {
        KeyValueStore.mmkv.encode(KEY, Gson().toJson(info))
    }

    fun isLoggedIn(): Boolean = getUserInfo().isLogin
    fun isLogin(): Boolean = isLoggedIn()

    fun getUserId(): String = getUserInfo().id
    fun getUid(): String = getUserId()
    fun currentUserId(): Int = getUserInfo().id.toIntOrNull() ?: 0
    fun getKeyPrefix(): String = getUserId()
    fun userKey(): String = getUserId()
    fun token(): String = token

    fun clear() {
        KeyValueStore.mmkv.remove(KEY)
    }

    fun logout() = clear()
}
