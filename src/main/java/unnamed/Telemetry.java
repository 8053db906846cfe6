// Named by the Java start path's Koin modules (ServiceDefinitions kind 28 (BookmarkSyncer's argument)); members from that definition.
package unnamed;

public class Telemetry {
    /** A filter-list download's result (SubscriptionDownloader: duration, host, outcome), written to the app's log. */
    public void track(Object event) {
        timber.log.Timber.i("[ad] %s", event);
    }
}
