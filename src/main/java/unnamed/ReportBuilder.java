// Firebase Crashlytics as DiagnosticsCollector reaches it (Preconditions.getReportBuilder(); IntegrityVerifier's
// AnalyticsProvider.getAnalyticsInstance()), handed to FirebaseUserProperties as its CrashReporter: crashlytics.enabled is
// whether the previous run crashed, crashlytics.write sets a custom key. Forwards to FirebaseCrashlytics.
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ReportBuilder implements CrashReporter {
    public static final ReportBuilder INSTANCE = new ReportBuilder();
    public final Keys crashlytics = new Keys();

    public static final class Keys {
        /** Read once: the previous run's crash does not change while this process runs. */
        public final boolean enabled = FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution();

        public void write(String key, String value) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value);
        }
    }
}
