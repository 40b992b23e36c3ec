/*
 * Wraps one Bundle and offers typed put methods that write into it. The logEvent extension fills
 * it through a builder block and then sends this bundle.
 */
package analytics

import android.os.Bundle

/**
 * A typed builder for `Bundle` arguments used as parameters in
 * `FirebaseAnalytics.logEvent`.
 */
class EventParams {
    /**
     * Bundle keeps one value per key, so putting the same key twice keeps only the later value.
     */
    internal val bundle = Bundle()

    fun putDouble(key: String, value: Double) {
        bundle.putDouble(key, value)
    }

    fun putLong(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    fun putBundle(key: String, value: Bundle) {
        bundle.putBundle(key, value)
    }

    fun putString(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun putParcelableArray(key: String, value: Array<Bundle>) {
        bundle.putParcelableArray(key, value)
    }
}
