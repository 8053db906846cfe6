// Stand-in: Firebase Analytics is not served by this registry; called members only. It records nothing.
package com.google.firebase.analytics

import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor() {
    /** Whether collection is on; no event is ever recorded or sent, whatever it says. */
    private var collectionEnabled = true

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
