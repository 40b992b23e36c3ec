/*
 * Holds optional ad-storage and analytics-storage consent statuses and turns them into the map
 * that the setConsent extension passes on.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A typed builder for `FirebaseAnalytics.setConsent` arguments.
 */
class ConsentConfig {
    var adStorage: FirebaseAnalytics.ConsentStatus? = null
    var analyticsStorage: FirebaseAnalytics.ConsentStatus? = null

    /**
     * Fields left null are skipped, so an untouched config yields an empty map.
     */
    internal fun toMap(): Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> = buildMap {
        adStorage?.let { put(FirebaseAnalytics.ConsentType.AD_STORAGE, it) }
        analyticsStorage?.let { put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, it) }
    }
}
