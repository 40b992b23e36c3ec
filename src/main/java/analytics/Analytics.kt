package analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

private const val LIBRARY_NAME = "fire-analytics-ktx"

/**
 * Volatile so a value written inside the lock is seen by the unlocked null check.
 */
@Volatile
internal var instance: FirebaseAnalytics? = null

internal val lock = Any()

/**
 * Builds a [EventParams] and uses it to send an [FirebaseAnalytics.logEvent]
 * event.
 */
fun FirebaseAnalytics.logEvent(name: String, block: EventParams.() -> Unit) {
    val bundle = EventParams().apply(block)
    logEvent(name, bundle.bundle)
}

/**
 * Builds a [ConsentConfig] that is used to update the consent settings.
 */
fun FirebaseAnalytics.setConsent(block: ConsentConfig.() -> Unit) {
    val config = ConsentConfig().apply(block).toMap()
    setConsent(config)
}

/** Returns the [FirebaseAnalytics] instance of a [Firebase] object. */
val Firebase.analytics: FirebaseAnalytics
    get() {
        // Double-checked locking: the lock is taken only while no instance exists.
        if (instance == null) {
            synchronized(lock) {
                // Re-checked under the lock so concurrent first callers call getInstance just
                // once.
                instance = instance ?: FirebaseAnalytics.getInstance(app.applicationContext)
            }
        }
        return instance!!
    }
