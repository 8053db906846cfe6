/*
 * Forwards Timber log calls of warning level or higher to Firebase Crashlytics as non-fatal
 * reports. It does so only when the user preference for reporting non-fatal exceptions is on and
 * Crashlytics can be obtained.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    public final LogConfig delegate;

    public CrashlyticsTree(LogConfig delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable throwable) {
        LogConfig d = this.delegate;
        d.getClass();

        // VERBOSE, DEBUG and INFO are dropped; only WARN, ERROR and ASSERT continue.
        if (priority < Log.WARN) {
            return;
        }

        AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
        // The preference is read again on every call, so turning it off takes effect at the next
        // log.
        Boolean shouldReportNonFatal = (Boolean) prefs.reportNonFatalException.getValue(prefs, AppPrefs.PROPERTIES[49]);
        if (!shouldReportNonFatal) {
            return;
        }

        FirebaseCrashlytics crashlytics;
        try {
            crashlytics = FirebaseCrashlytics.getInstance();
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
        } catch (IllegalStateException e) {
            return;
        }

        FirebaseCrashlytics kv = crashlytics;
        kv.setCustomKey("priority", Integer.toString(priority));
        kv.setCustomKey("message", message);
        if (throwable == null) {
            // A message without a throwable is still recorded by wrapping the message in a
            // MessageException.
            throwable = new MessageException(message);
        }

        HashMap hashMap = new HashMap();
        // Records the throwable's hashCode as a key.
        hashMap.put("throwable_hash", Integer.toString(throwable.hashCode()));

        // The report's own keys (Crashlytics takes them with the report): set just before it.
        for (Object key : hashMap.keySet()) {
            kv.setCustomKey((String) key, (String) hashMap.get(key));
        }
        kv.recordException(throwable);
    }
}
