package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserCoroutine kind 7's blocks on the search components, launched as (components, continuation slot, kind 0/1).
 * Their bodies are AutocompleteSourceLoader's cases: 0 loads the default autocomplete sources from the remote
 * config, 1 refreshes the trends when they have expired.
 */
class SearchJob(
    private val components: SearchComponents,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AutocompleteSourceLoader(components, kind)()
    }
}
