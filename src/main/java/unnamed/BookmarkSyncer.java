// Named by the Java start path's Koin modules (ServiceDefinitions kind 28); members from that definition.
package unnamed;

public class BookmarkSyncer {
    public final SessionRepository sessionRepository;
    public final PreferenceStore store;
    public final Telemetry telemetry;

    public BookmarkSyncer(SessionRepository sessionRepository, PreferenceStore store, Telemetry telemetry) {
        this.sessionRepository = sessionRepository;
        this.store = store;
        this.telemetry = telemetry;
    }
}
