/*
 * Handles the end of WebView startup. It sets the session holder's flag, marks the shared startup
 * state as loaded, and posts an end event with the elapsed time and UI-thread timings. It then
 * optionally logs those figures and finally stops the trace timer. The start time, reporting flag,
 * scheduler and timer are fixed at construction and used by onStartupComplete and report.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class StartupReporter {
    public final TraceTimer timer;
    public final TimedJobScheduler metrics;
    public final boolean reportEnabled;
    public final Ref.BooleanRef sessionHolder;
    public final long startTimeNanos;

    public StartupReporter(Ref.BooleanRef changeCallback, long j, boolean z, TimedJobScheduler timedJobScheduler, TraceTimer traceTimer) {
        this.sessionHolder = changeCallback;
        this.startTimeNanos = j;
        this.reportEnabled = z;
        this.metrics = timedJobScheduler;
        this.timer = traceTimer;
    }

    public final void onStartupComplete(Object obj) {
        TimedJobScheduler timedJobScheduler = this.metrics;
        FileLogger fileLogger = timedJobScheduler.transport;
        // The argument must be a WebViewStartUpResult; any other type fails with a
        // ClassCastException.
        androidx.webkit.WebViewStartUpResult stats = (androidx.webkit.WebViewStartUpResult) obj;
        this.sessionHolder.element = true;
        StartupState.state.setValue(LoadState.LOADED);
        // Measured from the nanosecond start mark given to the constructor. It is converted to
        // milliseconds only for the log line.
        long elapsedSince = TimeMarks.elapsedSince(this.startTimeNanos);
        Long totalTimeInUiThreadMillis = stats.getTotalTimeInUiThreadMillis();
        Long maxTimePerTaskInUiThreadMillis = stats.getMaxTimePerTaskInUiThreadMillis();
        ((EventSink) timedJobScheduler.clock).post(new WebViewStartupEndEvent(elapsedSince, this.reportEnabled, totalTimeInUiThreadMillis, maxTimePerTaskInUiThreadMillis));
        // Logging runs only when debug logging is on. The package-name line is added only when an
        // exposed package name has been set.
        if (AppContext.INSTANCE.debugSettings().isLoggingEnabled()) {
            Long totalTimeInUiThreadMillis2 = stats.getTotalTimeInUiThreadMillis();
            Long maxTimePerTaskInUiThreadMillis2 = stats.getMaxTimePerTaskInUiThreadMillis();
            long f = DurationUtils.toMillis(elapsedSince);
            FileLogger.log(fileLogger, "[wv] WebView startup completed: totalTimeInUiThreadMillis=" + totalTimeInUiThreadMillis2 + ", maxTimePerTaskInUiThreadMillis=" + maxTimePerTaskInUiThreadMillis2 + " (" + f + "ms)");
            String str = UriUtilsKt.exposedPackageName;
            if (str != null) {
                FileLogger.log(fileLogger, "[wv] Changed the package name exposed to WebView: ".concat(str));
            }
        }
        // The timer is stopped last, after the event has been posted and any log lines written.
        this.timer.stop();
    }

    // Named only by DeferredRunnable kind 18 that no file creates; members from those calls.
    /** Posts the event on the reporter's event sink, as onStartupComplete posts its end event. */
    public final void report(StartupEvent event) {
        this.metrics.clock.post(event);
    }
}
