/*
 * Gathers address bar suggestions from saved search queries, browsing history and bookmarks, and
 * parses remote search suggestions from DuckDuckGo. Each local loader first reads its limit from
 * the suggestion settings and returns an empty list when that limit is zero or below; the history
 * and bookmark loaders also return nothing for a blank query. Query text sent to the search query
 * and history DAOs has its LIKE wildcards escaped with '$', while the bookmark search gets the raw
 * query on the IO dispatcher. Results are mapped into suggestion objects, with null titles
 * replaced by an empty string.
 */
package jp.prideto.berrybrowser.browser

import android.net.Uri
import android.util.LruCache
import jp.prideto.berrybrowser.history.repository.HistoryDatabase
import jp.prideto.berrybrowser.search.repository.SearchQueryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import okhttp3.OkHttpClient
import timber.log.Timber
import unnamed.BookmarkRepository
import unnamed.BookmarkSuggestion
import unnamed.HistorySuggestion
import unnamed.SearchSuggestion
import unnamed.AppContainer
import unnamed.JsonProvider
import unnamed.SearchSuggestionSource
import unnamed.SearchSuggestionSource.Suggestion
import unnamed.UrlUtils

class SuggestionManager(
    private val okHttpClient: OkHttpClient,
    private val searchQueryDatabase: SearchQueryDatabase,
    private val historyDatabase: HistoryDatabase,
    private val bookmarkRepository: BookmarkRepository
) {
    private val suggestionCache = LruCache<Int, List<Suggestion>>(32)

    suspend fun loadSearchSuggestions(query: String): List<SearchSuggestion> {
        val total = AppContainer.INSTANCE.suggestionSettings.getQuerySuggestionLimit()
        // No blank check precedes this step, so an empty query still reaches the DAO with the
        // limit.
        if (total <= 0) return emptyList()
        // Escape LIKE wildcards and the '$' escape character itself, then cap the length
        val escapedQuery = query.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%").take(100)
        val results = searchQueryDatabase.getSearchQueryDao().search(escapedQuery, total)

        return results.map { SearchSuggestion(query = it.query) }
    }

    suspend fun loadHistorySuggestions(query: String): List<HistorySuggestion> {
        if (query.isBlank()) return emptyList()

        val total = AppContainer.INSTANCE.suggestionSettings.getHistorySuggestionLimit()
        if (total <= 0) return emptyList()

        // Escape LIKE wildcards and the '$' escape character itself, then cap the length
        val escapedQuery = query.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%").take(100)
        val results = historyDatabase.historyDao().search(escapedQuery, total)

        return results.map { HistorySuggestion(title = it.title ?: "", url = it.url) }
    }

    suspend fun loadBookmarkSuggestions(query: String): List<BookmarkSuggestion> {
        if (query.isBlank()) return emptyList()

        val total = AppContainer.INSTANCE.suggestionSettings.getBookmarkSuggestionLimit()
        if (total <= 0) return emptyList()

        // The repository search runs on the IO dispatcher, so the caller's thread is not blocked.
        val results = withContext(Dispatchers.IO) {
            bookmarkRepository.searchBookmarkSites(query, total)
        }

        return results.map { BookmarkSuggestion(title = it.title ?: "", url = it.url) }
    }

    class DuckDuckGoSource : SearchSuggestionSource {
        override fun getSuggestionUrl(query: String): String {
            // encodedQuery keeps "%s" literal instead of percent-encoding it, leaving the
            // placeholder intact in the template given to makeSearchUrl along with the query.
            val baseUri = Uri.Builder()
                .scheme("https")
                .authority("duckduckgo.com")
                .appendPath("ac")
                .encodedQuery("q=%s")
            return UrlUtils.makeSearchUrl(query, baseUri.toString())
        }

        override fun parseSuggestions(string: String): List<Suggestion> {
            val json = JsonProvider.getJson()
            return try {
                // An empty body short-circuits to null, which the elvis below turns into an empty
                // list.
                if (string.isEmpty()) null else json.decodeFromString<List<DuckDuckGoSuggest>>(string)
            } catch (ex: SerializationException) {
                Timber.w(ex, "Failed to decode: %s", string)
                null
            } catch (ex: IllegalStateException) {
                Timber.w(ex)
                null
            } catch (ex: NoSuchElementException) {
                Timber.w(ex)
                null
            }?.map { suggest ->
                Suggestion(suggest.phrase.orEmpty())
            } ?: emptyList()
        }

        /**
         * Each entry of the JSON array must be an object; a missing or null phrase becomes an
         * empty suggestion string.
         */
        @Serializable
        data class DuckDuckGoSuggest(
            val phrase: String?
        )
    }
}
