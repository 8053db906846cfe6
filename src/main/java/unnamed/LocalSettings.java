// Named by the Java start path's Koin modules (ServiceDefinitions kind 14); members from that definition.
package unnamed;

public class LocalSettings {
    public final ConnectivityChecker checker;
    public final SessionStore sessionStore;

    public LocalSettings(ConnectivityChecker checker, SessionStore sessionStore) {
        this.checker = checker;
        this.sessionStore = sessionStore;
    }
}
