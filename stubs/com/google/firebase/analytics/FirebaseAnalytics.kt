// Stand-in: Firebase Analytics is not served by this registry; called members only. It records nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID

class FirebaseAnalytics internal constructor() {
    /** Whether collection is on; no event is ever recorded or sent, whatever it says. */
    private var collectionEnabled = true

    /** This process's app instance id, made here as no measurement service hands one out. */
    private val appInstanceId: String by lazy { UUID.randomUUID().toString().replace("-", "") }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    /** An event is logged by name with its parameters; the stand-in records nothing. */
    fun logEvent(name: String, params: Bundle?) {
    }

    /** A user property is set by name (null clears it); the stand-in records nothing. */
    fun setUserProperty(name: String, value: String?) {
    }

    /** The app instance id, or null while collection is off (as Analytics answers then). */
    fun getAppInstanceId(): Task<String?> = Tasks.forResult(if (collectionEnabled) appInstanceId else null)

    internal companion object {
        val instance = FirebaseAnalytics()

        /** The one shared instance, whatever the context. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
