package storage

import com.tencent.mmkv.MMKV

/**
 * The app's one key-value store: MMKV's default instance.
 */
object KeyValueStore {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    @JvmField
    val default: MMKV = mmkv

    fun mmkv(): MMKV = mmkv
    fun getMmkv(): MMKV = mmkv
    fun defaultStore(): MMKV = mmkv
    fun getInstance(): MMKV = mmkv
    fun instance(): MMKV = mmkv
    fun prefs(): MMKV = mmkv
    fun getSp(): MMKV = mmkv
}
