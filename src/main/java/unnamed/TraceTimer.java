// Named only by StartupReporter: the timer over the WebView start-up span (the role of firebase-perf's Trace,
// which is not served); the reporter stops it last. It keeps its start and stop times on the monotonic clock.
package unnamed;

import android.os.SystemClock;

public final class TraceTimer {
    public final long startMillis = SystemClock.elapsedRealtime();
    public long stopMillis = -1L;

    /** Records the stop time once; later calls keep the first. */
    public final void stop() {
        if (this.stopMillis < 0L) {
            this.stopMillis = SystemClock.elapsedRealtime();
        }
    }
}
