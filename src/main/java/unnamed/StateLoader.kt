package unnamed

import kotlinx.coroutines.CoroutineScope

class StateLoader(
    private val owner: SearchSuggestionRepository2,
    private val query: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // kind 0 refreshes the settings suggestions; any other kind refreshes the remote ones.
        if (kind == 0) {
            val state = owner.settingsState
            state.value = owner.fetchSuggestions(query)
        } else {
            val state = owner.remoteState
            state.value = owner.fetchRemoteSuggestions(query)
        }
    }
}
