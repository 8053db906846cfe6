/*
 * Forwards user properties to FirebaseAnalytics and typed custom keys to the crash reporter's
 * delegate. setUserProperty checks name and value lengths and logs a Timber warning when they are
 * out of range, but passes the pair on to FirebaseAnalytics either way. The typed setters turn
 * each value into its text form before setting it as a custom key.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseUserProperties implements PropertySetter {
    public final FirebaseAnalytics firebase;
    public final CrashReporter crashReporter;
    /** The Crashlytics handle under DiagnosticsCollector's name (addPreferenceEntries writes doubles and floats through it): the process's one. */
    public final ReportBuilder analytics = ReportBuilder.INSTANCE;

    public FirebaseUserProperties(FirebaseAnalytics firebase, CrashReporter crashReporter) {
        this.firebase = firebase;
        this.crashReporter = crashReporter;
    }

    public final void setUserProperty(String name, String str) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Names of 1 to 24 characters pass silently; an empty name or one of 25 or more only logs
        // a warning.
        if (1 > name.length() || name.length() >= 25) {
            Timber.Forest.w("Property name length out of range: ".concat(name), new Object[0]);
        }
        // A null value is measured as empty for the check, but the original value, null included,
        // is what gets sent.
        String str2 = str == null ? "" : str;
        // Values of 37 or more characters log a warning and are still sent.
        if (str2.length() < 0 || str2.length() >= 37) {
            Timber.Forest timberTreeArr = Timber.Forest;
            timberTreeArr.w(OutlinedHelpers.concat("Property value length out of range: ", str), new Object[0]);
        }
        FirebaseAnalytics scionListener = this.firebase;
        scionListener.getClass();
        scionListener.setUserProperty(name, str);
    }

    public final void setIntProperty(int i, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // For example 42 is stored under key as the string "42"; the long and boolean setters
        // likewise store text such as "123" or "true".
        crashReporter.delegate.setCustomKey(key, Integer.toString(i));
    }

    public final void setLongProperty(String key, long j) {
        Intrinsics.checkNotNullParameter(key, "key");
        crashReporter.delegate.setCustomKey(key, Long.toString(j));
    }

    public final void setStringProperty(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        crashReporter.delegate.setCustomKey(key, value);
    }

    public final void setBooleanProperty(String key, boolean z) {
        Intrinsics.checkNotNullParameter(key, "key");
        crashReporter.delegate.setCustomKey(key, Boolean.toString(z));
    }
}
