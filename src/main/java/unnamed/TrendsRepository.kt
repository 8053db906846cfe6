// The trends source ConfigFetcher implements (AutocompleteSourceLoader casts host.trends to it): its two suspend calls.
// It is the SourceProvider that ServiceDefinitions2 kind 4 looks up for SearchComponents.trends.
package unnamed

interface TrendsRepository : ConfigSource, SourceProvider {
    suspend fun refreshIfExpired()

    suspend fun getCachedOrRefresh(): List<String>?
}
