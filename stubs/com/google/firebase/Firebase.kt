// Stand-in: Firebase's Kotlin entry point (firebase-common) is not served by this registry; called members only.
package com.google.firebase

/** The receiver of the per-product extension properties (Firebase.analytics, Firebase.crashlytics). */
object Firebase
