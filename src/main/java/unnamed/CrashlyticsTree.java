package unnamed;

import android.util.Log;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Timber tree that sends warnings and errors to Crashlytics as non-fatal reports, but only while
 * the preference allows it.
 */
public final class CrashlyticsTree extends Timber.Tree {
    public final LogDelegate delegate;

    public CrashlyticsTree(LogDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable throwable) {
        LogDelegate d = this.delegate;
        d.getClass();

        // VERBOSE, DEBUG and INFO messages are never reported.
        if (priority < Log.WARN) {
            return;
        }

        AppPrefs prefs = RegistryHandler.NO_CHANGES.getPrefs();
        // Index 49 must stay the reportNonFatalException entry in AppPrefs.PROPERTIES.
        Boolean shouldReportNonFatal = (Boolean) prefs.reportNonFatalException.getValue(prefs, AppPrefs.PROPERTIES[49]);
        if (!shouldReportNonFatal) {
            return;
        }

        s92 crashlytics;
        try {
            crashlytics = (s92) ComponentRegistry.getDefault().get(s92.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
        } catch (IllegalStateException e) {
            return;
        }

        CustomKeysBuilder kv = crashlytics.core;
        kv.setCustomKey("priority", Integer.toString(priority));
        kv.setCustomKey("message", message);
        if (throwable == null) {
            // A log with only a message still gets a throwable, so it can be recorded as an
            // exception.
            throwable = new MessageException(message);
        }

        HashMap hashMap = new HashMap();
        // Throwable does not override hashCode, so this identifies the instance. Two reports of
        // the same throwable object share the value.
        hashMap.put("throwable_hash", Integer.toString(throwable.hashCode()));

        ((TaskWorker) kv.controller.worker).execute(new ReportTask(kv, throwable, hashMap, (byte) 4));
    }
}
