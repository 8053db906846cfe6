// The event WebViewStartupGate posts to the app's event sink when the proactive start-up touches WebView:
// how long the access took (kotlin.time.Duration's raw value, as ValueTimeMark.elapsedSince gives it), where, and on
// which thread. Written from its one creator; no file reads it back.
package unnamed;

public final class WebViewStartupEvent {
    public final long elapsed;
    public final String accessLocation;
    public final String threadName;

    public WebViewStartupEvent(long elapsed, String accessLocation, String threadName) {
        this.elapsed = elapsed;
        this.accessLocation = accessLocation;
        this.threadName = threadName;
    }
}
