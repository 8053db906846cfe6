/*
 * Fetches suggestions for a query inside a coroutine and stores the result in one of the
 * repository's state holders. Kind 0 fills settingsState from fetchSuggestions, and any other kind
 * fills remoteState from fetchRemoteSuggestions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StateLoader(
    private val owner: SuggestionRepository2,
    private val query: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** SessionRestoreWorker's form (repository, query, the compiled lambda's continuation slot, kind). */
    constructor(owner: SuggestionRepository2, query: String, completion: Continuation<*>?, kind: Int) : this(owner, query, kind)


    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val state = owner.settingsState
            state.value = owner.fetchSuggestions(query)
        } else {
            val state = owner.remoteState
            state.value = owner.fetchRemoteSuggestions(query)
        }
    }
}
