// Named by the Java start path's Koin modules (ServiceDefinitions kind 11, bound as SearchEngineManager); members from that definition.
package unnamed;

/** The search-engine manager bean over the app's one engine list (SearchEngineList). */
public class ReadingCoordinator extends SearchEngineManager {
    public final PreferenceStore store;
    public final SearchEngineList helper;

    public ReadingCoordinator(PreferenceStore store, SearchEngineList helper) {
        this.store = store;
        this.helper = helper;
    }
}
