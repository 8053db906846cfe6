// R8-merged renamed holders, joined only for their Firebase members: e10.t() is Firebase Analytics' instance and
// of6.w() the Crashlytics handle (FirebaseCrashlytics behind ReportBuilder), as WarmupTask warms them and
// ToolbarSetupContinuation hands them to FirebaseUserProperties. Their other members (e10.l, of6.h) are other library calls.
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

object e10 {
    @JvmStatic fun t(): FirebaseAnalytics = AppGlobals.getAnalytics()
}

object of6 {
    @JvmStatic fun w(): ReportBuilder = ReportBuilder.INSTANCE
}
