/*
 * The field, mmkv() and getMmkv() all return one instance, fetched when the object is first used.
 */
package storage

import com.tencent.mmkv.MMKV

/**
 * The app's one key-value store: MMKV's default instance.
 */
object KeyValueStore {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun mmkv(): MMKV = mmkv
    fun getMmkv(): MMKV = mmkv
}
