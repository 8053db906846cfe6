package unnamed;

import android.util.Log;

import timber.log.Timber;

/**
 * The app's logging tree: warnings and errors go to the LogSink as non-fatal reports, but only
 * while the report_non_fatal_exception preference allows it.
 */
public final class ReportingTree extends Timber.Tree {
    public final LogSink sink;

    public ReportingTree(LogSink sink) {
        this.sink = sink;
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        if (priority < Log.WARN) {
            return;
        }
        AppPreferences2 prefs = AppContainer.INSTANCE.getAppPreferences2();
        if (!(Boolean) prefs.reportNonFatalException.getValue(prefs, AppPreferences2.PROPERTIES[48])) {
            return;
        }
        this.sink.report(priority, tag, message, throwable);
    }
}
