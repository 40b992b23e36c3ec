/*
 * Wraps one Firebase Analytics instance. Purchase values arrive as text and are parsed: "4.99" is
 * logged as 4.99, while null or text that is not a number is logged as 0.0.
 */
package com.aldator.ellatia

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's event log: every screen event goes to Firebase Analytics under its name; revenue and
 * purchases as purchase events with their value in US dollars.
 */
class Tracker(context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(name: String) = analytics.logEvent(name, Bundle())

    fun logPurchase(value: String?) = analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
        putDouble(FirebaseAnalytics.Param.VALUE, value?.toDoubleOrNull() ?: 0.0)
        putString(FirebaseAnalytics.Param.CURRENCY, "USD")
    })
}
