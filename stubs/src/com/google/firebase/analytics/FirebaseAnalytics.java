// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served here. Events
// and consent settings are dropped: nothing is recorded or sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * logEvent and setConsent have empty bodies here, whereas Firebase Analytics records logged events
 * for upload and applies consent settings to its data collection.
 */
public final class FirebaseAnalytics {

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, @Nullable Bundle params) {
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
    }

    public static class Event {
        public static final String PURCHASE = "purchase";

        protected Event() {
        }
    }

    public static class Param {
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";

        protected Param() {
        }
    }

    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE
    }

    public enum ConsentStatus {
        GRANTED,
        DENIED
    }
}
