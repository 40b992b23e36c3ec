/*
 * Saves the server's start-up settings in the shared key-value store as a single JSON string made
 * with Gson. Each call overwrites the previous value under the same key.
 */
package settings

import android.app.Activity
import com.aldator.ellatia.k_entity.ServiceConfig
import com.google.gson.Gson
import storage.KeyValueStore

/**
 * The settings the server hands the app at start (App.Begin.Preferences).
 */
object ServiceSettings {

    private const val KEY = "service_config"

    /**
     * Keeps [config] in the key-value store as the current settings; [activity] is the screen that
     * loaded it. The update offer is the caller's next step (ServiceConfig.showUpdateDialog).
     */
    fun applyConfig(config: ServiceConfig, activity: Activity) {
        KeyValueStore.mmkv.encode(KEY, Gson().toJson(config))
    }
}
