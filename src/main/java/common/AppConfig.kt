/*
 * Reads app-wide boolean flags from KeyValueStore.mmkv by fixed keys, and returns false for any
 * key never written.
 */
package common

import storage.KeyValueStore

/**
 * App-wide switches kept in the key-value store.
 */
object AppConfig {

    private const val KEY_HIDE_DOWNLOAD = "hide_download"

    /** Whether the reader hides its download entry; shown unless set. */
    fun isHideDownload(): Boolean = KeyValueStore.mmkv.decodeBool(KEY_HIDE_DOWNLOAD, false)
}
