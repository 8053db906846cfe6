// SuggestionRepository2's sources under the types its Koin creator (ServiceDefinitions2 kind 13) hands in, with
// SuggestionManager's meaning: the network suggestions (SuggestionCache.fetch: the search engine's suggest
// URL, DuckDuckGo as widget/search/DuckDuckGoSource builds it), the query history (QueryHistoryService.load,
// QueryHistoryRepository.search) and the trend keywords (SourceProvider.load).
package unnamed

import android.content.Context
import jp.prideto.berrybrowser.search.model.SearchQuery
import jp.prideto.berrybrowser.widget.search.DuckDuckGoSource
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.java.KoinJavaComponent
import java.io.IOException

/**
 * A query text offered as a suggestion (network, query history, trends); it opens the query itself. One thing with the
 * search dialog's AutoCompleteQuery row (same field), so the dialog's autocomplete group shows the merged rows as they are.
 */
typealias QuerySuggestion = AutoCompleteQuery

/** Whether the row fits the typed text (the text occurs in it, case ignored). */
fun AutoCompleteQuery.matches(text: String): Boolean = query.contains(text, ignoreCase = true)

object GlobalFlags {
    /** Turns every query-history suggestion off while true; nothing sets it yet. */
    @JvmField
    val suggestionsDisabled = MutableStateFlow(false)
}

/**
 * The network suggestions for [query]; null when the request fails or the body can't be read. The URL is the chosen
 * autocomplete source's (files/autocomplete_sources.json, picked by the "autocomplete_source" setting as the search
 * settings' dialog stores it) with the query in its %s; with no source stored, DuckDuckGoSource's.
 */
suspend fun SuggestionCache.fetch(query: String): List<SearchSuggestionSource.Suggestion>? {
    val source = DuckDuckGoSource()
    val client = KoinJavaComponent.get<OkHttpClient>(OkHttpClient::class.java)
    return try {
        val sources = ReadOnlyItemList(KoinJavaComponent.get(Context::class.java), ArrayList()).apply { reloadItems() }
        val url = if (sources.isEmpty()) source.getSuggestionUrl(query) else UrlUtils.makeSearchUrl(query, sources.findSelectedItem().url)
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) source.parseSuggestions(response.body?.string().orEmpty()) else null
        }
    } catch (e: IOException) {
        null
    }
}

/** The stored queries that fit [query], at most [limit]. */
suspend fun QueryHistoryService.load(query: String, limit: Int): List<SearchQuery> = repository.searchQueries(query, limit)

/** The stored queries that fit [query] as history rows (title and url are the query), as many as the settings allow. */
suspend fun QueryHistoryRepository.search(query: String): List<Any> =
    searchQueries(query, AppContainer.INSTANCE.suggestionSettings.getQuerySuggestionLimit()).map { HistorySuggestion(it.query, it.query) }

fun SearchQuery.toEntry(): SearchSuggestion = SearchSuggestion(query)

fun SearchSuggestion.toSuggestion(): QuerySuggestion = QuerySuggestion(query)

fun SearchSuggestionSource.Suggestion.toSuggestion(): QuerySuggestion = QuerySuggestion(text)

fun TrendKeyword.toSuggestion(): QuerySuggestion = QuerySuggestion(query)
