// The search parts ServiceDefinitions2 kind 4 builds from Koin (PreferenceStore, SourceProvider, AutocompleteStore, in that order)
// and AutocompleteSourceLoader / BrowserCoroutine read: config (AutocompleteSourceLoader casts it to RemoteConfig), trends
// (a TrendsRepository) and the autocomplete sources' store. The store's type (AutocompleteStore) is in no file, so it is held as given.
package unnamed;

public final class SearchComponents {
    public final PreferenceStore config;
    public final SourceProvider trends;
    public final Object sources;

    public SearchComponents(PreferenceStore config, SourceProvider trends, Object sources) {
        this.config = config;
        this.trends = trends;
        this.sources = sources;
    }
}
