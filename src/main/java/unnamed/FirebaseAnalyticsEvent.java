package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * CrashMetadataReporter's writer of one metadata value: analytics user properties by name, and
 * Crashlytics custom keys, which take text (numbers and booleans go as their decimal or
 * true/false text). The other version's FirebaseUserProperties does the same over its own types.
 */
public final class FirebaseAnalyticsEvent {
    public final FirebaseAnalytics analytics;
    public final FirebaseCrashlytics crashlytics;

    public FirebaseAnalyticsEvent(FirebaseAnalytics analytics, FirebaseCrashlytics crashlytics) {
        this.analytics = analytics;
        this.crashlytics = crashlytics;
    }

    /** Names outside 1-24 characters and values of 37 or more are logged, and still set; null clears. */
    public final void setUserProperty(String name, String value) {
        if (name.length() < 1 || name.length() >= 25) {
            Timber.Forest.w("Property name length out of range: " + name, new Object[0]);
        }
        if (value != null && value.length() >= 37) {
            Timber.Forest.w("Property value length out of range: " + value, new Object[0]);
        }
        analytics.setUserProperty(name, value);
    }

    public final void setIntKey(int value, String key) {
        crashlytics.setCustomKey(key, Integer.toString(value));
    }

    public final void setLongKey(long value, String key) {
        crashlytics.setCustomKey(key, Long.toString(value));
    }

    public final void setStringKey(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }

    public final void setBooleanKey(String key, boolean value) {
        crashlytics.setCustomKey(key, Boolean.toString(value));
    }
}
