// Stand-in: Firebase Performance Monitoring is not served by this registry; called members only. It measures nothing.
package com.google.firebase.perf

class FirebasePerformance private constructor() {
    /** Whether collection is on; nothing is ever measured or sent, whatever it says. */
    private var collectionEnabled = true

    fun setPerformanceCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
