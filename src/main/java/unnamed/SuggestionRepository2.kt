package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import org.koin.java.KoinJavaComponent
import unnamed.SharingStartedOption.isUrlLike

/**
 * Each suggestion list sits in a private MutableStateFlow and is exposed only as a read-only
 * StateFlow.
 */
class SuggestionRepository2(
    private val settings: PreferenceStore,
    private val historyStore: QueryHistoryRepository,
    private val remoteSource: RemoteSuggestionSource,
    private val apiClient: SuggestionApiClient,
    private val popularSource: SourceProvider,
    private val prefs: SearchPrefs
) : ViewModelBase() {

    private val remoteCache = SuggestionCache(16, 12)
    private val localCache = SuggestionCache(16, 11)

    // Java callers (TextChangeListener2, ValidatingTextWatcher) read and assign the field; others call getQuery().
    @JvmField
    var query = ""

    fun getQuery(): String = query

    var queryBlank = false
        private set

    var listener: DialogRequest? = null
        private set

    private var started = false
    private var sourceFailed = false

    val remoteState = MutableStateFlow<List<Any>>(emptyList())
    val remoteStateView: StateFlow<List<Any>> = remoteState.asStateFlow()

    private val localState = MutableStateFlow<List<Any>>(emptyList())
    val localStateView: StateFlow<List<Any>> = localState.asStateFlow()

    private val historyState = MutableStateFlow<List<Any>>(emptyList())
    val historyStateView: StateFlow<List<Any>> = historyState.asStateFlow()

    private val bookmarkState = MutableStateFlow<List<Any>>(emptyList())
    val bookmarkStateView: StateFlow<List<Any>> = bookmarkState.asStateFlow()

    private val popularState = MutableStateFlow<List<Any>>(emptyList())
    val popularStateView: StateFlow<List<Any>> = popularState.asStateFlow()

    val settingsState = MutableStateFlow<List<Any>>(emptyList())
    val settingsStateView: StateFlow<List<Any>> = settingsState.asStateFlow()

    private var searchJob: Job? = null

    fun start(request: DialogRequest?) {
        // Only the first call takes effect; later calls keep the first listener and start nothing
        // new.
        if (started) return
        started = true
        listener = request

        viewModelScope.launch {
            popularState.value = fetchPopularSuggestions(query)
        }

        onQueryChanged()
    }

    /** The dialog's typed text (SearchDialogFragment.onQueryTextChange). */
    fun updateQuery(text: String) {
        query = text
    }

    fun onQueryChanged() {
        val prepared = query.trim()
        queryBlank = prepared.isEmpty() && listener?.url.let { isUrlLike(it) }

        // Cancelling the previous job keeps at most one merge running, for the latest query only.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            publish(prepared, mergeSuggestions(prepared))
        }
    }

    /**
     * Hands onQueryChanged's merged rows to the lists the search dialog collects (QueryObserver): the network rows to the
     * autocomplete group, the query history's rows to the past-query group as the dialog's SearchSuggestion rows; the
     * history pages and bookmarked sites that fit the text (the suggestion settings' limits, as SuggestionManager reads
     * them; none for a blank text) go to the URL group. A blank text on a page (queryBlank) lists the page itself as the
     * edit-URL group's one row (EditUrl of the request's id, title and url), as SessionRestoreWorker's other version does.
     * Text that would open as a URL (its tryParse: the dialog's own CrashlyticsLogger.normalizeUrl) is offered as the
     * forced-search group's one row (its SuggestionEntry: the BookmarkSuggestion that EntryAdapter binds).
     */
    private suspend fun publish(input: String, merged: List<Any>) {
        bookmarkState.value = listener?.takeIf { queryBlank }?.let { listOf(EditUrl(it.title, it.id, it.url)) } ?: emptyList()
        localState.value = if (CrashlyticsLogger.normalizeUrl(input) != null) listOf(BookmarkSuggestion(input, input)) else emptyList()
        remoteState.value = merged.filterIsInstance<QuerySuggestion>()
        settingsState.value = merged.filterIsInstance<HistorySuggestion>().map { SearchSuggestion(it.query) }
        historyState.value = if (input.isBlank()) emptyList() else
            KoinJavaComponent.get<HistoryRepository>(HistoryRepository::class.java).search(input, prefs.getHistorySuggestionLimit()) +
                KoinJavaComponent.get<BookmarkRepository>(BookmarkRepository::class.java)
                    .searchBookmarkSites(input, prefs.getBookmarkSuggestionLimit()).map { Bookmark(it.title ?: "", it.url) }
    }

    // Named only by DialogActionListener3 kind 26 (the delete-history confirm, through TrackingUpdateCoroutine):
    // the query leaves the stored history, then the lists are merged again for the current text.
    suspend fun deleteHistory(query: String) {
        historyStore.delete(query)
        onQueryChanged()
    }

    suspend fun fetchRemoteSuggestions(input: String): List<Any> {
        // Inputs longer than 100 characters yield no suggestions and never reach the cache or the
        // network.
        if (input.length > 100) return emptyList()

        val limit = prefs.remoteSuggestionLimit
        if (limit <= 0 || isUrlLike(input)) return emptyList()

        // Drop a leading and a trailing double quote
        val normalized = input.removePrefix("\"").removeSuffix("\"")
        if (normalized.isBlank()) return emptyList()

        // Entries are keyed by the hash of the unquoted text, not the text itself.
        val key = normalized.hashCode()
        remoteCache.get(key)?.let { return it }

        // A null response returns empty without touching the cache, so the next call for the same
        // text fetches again.
        val raw = withContext(Dispatchers.IO) {
            apiClient.fetch(normalized)
        } ?: return emptyList()

        // Filtering runs before take, so the limit counts only suggestions that match.
        val mapped = raw
            .asSequence()
            .map { it.toSuggestion() }
            .filter { it.matches(normalized) }
            .take(limit)
            .toList()

        // An empty list is cached too, and later calls return it without fetching.
        remoteCache.put(key, mapped)
        return mapped
    }

    suspend fun fetchSuggestions(input: String): List<Any> {
        if (GlobalFlags.suggestionsDisabled.value || queryBlank || input.length > 100) return emptyList()

        val limit = prefs.localSuggestionLimit
        if (limit <= 0 || isUrlLike(input)) return emptyList()

        val normalized = input.removePrefix("\"").removeSuffix("\"")
        val key = normalized.hashCode()
        localCache.get(key)?.let { return it }

        val mapped = remoteSource.load(normalized, limit)
            .asSequence()
            .map { it.toEntry() }
            .map { it.toSuggestion() }
            .filter { it.matches(normalized) }
            .toList()

        localCache.put(key, mapped)
        return mapped
    }

    private suspend fun mergeSuggestions(input: String): List<Any> {
        if (input.length > 100) return emptyList()

        val normalized = input.removePrefix("\"").removeSuffix("\"")
        if (normalized.isBlank()) return emptyList()

        var remote: List<Any> = emptyList()
        var local: List<Any> = emptyList()
        // coroutineScope returns only after both lookups finish; if one fails, the other is
        // cancelled.
        coroutineScope {
            launch { remote = fetchRemoteSuggestions(normalized) }
            launch { local = historyStore.search(normalized) }
        }

        return buildList<Any> {
            // Entries equal to the query itself are hidden. Remote entries come first, so
            // distinctBy keeps the remote one when a url repeats.
            val remoteVisible = remote.filter { (it as QuerySuggestion).query != normalized }
            val localVisible = local.filter { (it as HistorySuggestion).query != normalized }

            addAll(remoteVisible)
            addAll(localVisible)
        }.distinctBy { (it as Suggestion).url }
    }

    private suspend fun fetchPopularSuggestions(query: String): List<Any> {
        // Popular suggestions appear only for an empty query.
        if (queryBlank || query.isNotEmpty()) return emptyList()

        val limit = prefs.popularSuggestionLimit

        if (limit <= 0) return emptyList()

        val result = popularSource.load()

        // A null load sets sourceFailed and yields nothing; nulls inside a result are skipped.
        if (result == null) {
            sourceFailed = true
            return emptyList()
        }

        return result.asSequence().filterNotNull().map { it.toSuggestion() }.take(limit).toList()
    }
}
