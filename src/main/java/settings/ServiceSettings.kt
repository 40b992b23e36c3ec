package settings

import android.app.Activity
import com.aldator.ellatia.k_entity.ServiceConfig
import com.google.gson.Gson
import storage.KeyValueStore

/**
 * The settings the server hands the app at start (App.Begin.Preferences). The last config applied
 * is kept in the key-value store, so it is known before the next answer arrives.
 */
object ServiceSettings {

    private const val KEY = "service_config"

    /** The last config applied, or null before the first. */
    val config: ServiceConfig?
        get() = KeyValueStore.mmkv.decodeString(KEY)?.let { Gson().fromJson(it, ServiceConfig::class.java) }

    /** Keeps [config] as the current settings; [activity] is the screen that loaded it. */
    fun applyConfig(config: ServiceConfig, activity: Activity) {
        KeyValueStore.mmkv.encode(KEY, Gson().toJson(config))
    }
}
