// Stand-in: Firebase Crashlytics is not served by this registry (no crash-report server); called members only.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

class FirebaseCrashlytics internal constructor() {
    /** Whether collection is on; no report is ever sent, whatever it says. */
    private var collectionEnabled = true

    /** The custom keys set for the next report; kept here, as no report is sent. */
    private val customKeys = LinkedHashMap<String, String>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    /** The stand-in installs no crash handler and so never finds a crash of a previous run. */
    fun didCrashOnPreviousExecution(): Boolean = false

    /** A non-fatal report of the throwable with the keys set so far; the stand-in sends none. */
    fun recordException(throwable: Throwable) {
    }

    fun setCustomKey(key: String, value: String) {
        synchronized(customKeys) { customKeys[key] = value }
    }

    companion object {
        internal val instance = FirebaseCrashlytics()

        /** The one shared instance (no FirebaseApp needed, as no component is registered). */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance
