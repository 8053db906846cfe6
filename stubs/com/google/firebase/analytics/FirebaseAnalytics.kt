// Stand-in: Firebase Analytics is not served by this registry; called members only. It records nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor() {
    /** Whether collection is on; no event is ever recorded or sent, whatever it says. */
    private var collectionEnabled = true

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    /** An event is logged by name with its parameters; the stand-in records nothing. */
    fun logEvent(name: String, params: Bundle?) {
    }

    internal companion object {
        val instance = FirebaseAnalytics()

        /** The one shared instance, whatever the context. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
