// The search parts ServiceDefinitions2 kind 4 builds from Koin (RemoteConfig, SourceProvider, AutocompleteStore, in that order)
// and AutocompleteSourceLoader / BrowserCoroutine read: config (the remote config AutocompleteSourceLoader reads), trends
// (a TrendsRepository) and the autocomplete sources' store. The store is ReadOnlyItemList (AutocompleteStore is its other name).
package unnamed;

public final class SearchComponents {
    public final RemoteConfig config;
    public final SourceProvider trends;
    public final ReadOnlyItemList sources;

    public SearchComponents(RemoteConfig config, SourceProvider trends, ReadOnlyItemList sources) {
        this.config = config;
        this.trends = trends;
        this.sources = sources;
    }

    /** ServiceDefinitions2 kind 4's form: the store as Koin binds it (AutocompleteStore), which is the ReadOnlyItemList. */
    public SearchComponents(RemoteConfig config, SourceProvider trends, AutocompleteStore sources) {
        this(config, trends, (ReadOnlyItemList) sources);
    }
}
