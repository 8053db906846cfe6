// Stand-in: Firebase Crashlytics is not served by this registry (no crash-report server); called members only.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

class FirebaseCrashlytics internal constructor() {
    /** Whether collection is on; no report is ever sent, whatever it says. */
    private var collectionEnabled = true

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    internal companion object {
        val instance = FirebaseCrashlytics()
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance
