/*
 * Depending on the case number, either decodes autocomplete sources from a remote config string
 * and stores them when they differ, or asks the trends repository to refresh if expired.
 */
package unnamed

import kotlinx.serialization.SerializationException
import timber.log.Timber

class AutocompleteSourceLoader(
    private val host: SearchComponents,
    private val caseId: Int,
) {
    suspend operator fun invoke() = when (caseId) {
        0 -> loadDefaultSources()
        else -> refreshSources()
    }

    private suspend fun loadDefaultSources() {
        val store = host.sources
        val raw = (host.config as RemoteConfig).getString("default_autocomplete_sources")
        val sources = try {
            CachedFlows.format().decode(ItemListSerializer(AutocompleteSource.serializer()), raw)
        } catch (e: SerializationException) {
            Timber.i(e)
            null
        }
        // A failed decode yields null and skips the write, as does a list equal to what the store
        // already holds.
        if (sources != null && sources != ListUtils.toList(store)) {
            store.replaceItems(sources)
        }
    }

    private suspend fun refreshSources() {
        (host.trends as TrendsRepository).refreshIfExpired()
    }
}
