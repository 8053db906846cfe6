// Named by the Java start path's Koin modules (ServiceDefinitions kind 11); members from that definition.
package unnamed;

public class ReadingCoordinator {
    public final PreferenceStore store;
    public final DatabaseHelper helper;

    public ReadingCoordinator(PreferenceStore store, DatabaseHelper helper) {
        this.store = store;
        this.helper = helper;
    }
}
