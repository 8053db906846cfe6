// The trends source ConfigFetcher implements (AutocompleteSourceLoader casts host.trends to it): its two suspend calls.
package unnamed

interface TrendsRepository : ConfigSource {
    suspend fun refreshIfExpired()

    suspend fun getCachedOrRefresh(): List<String>?
}
