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
import unnamed.SearchUrlFormatter
import unnamed.Suggestion
import unnamed.SuggestionSource
import unnamed.UnifiedConfig
import unnamed.defaultJson

class SuggestionManager(
    private val okHttpClient: OkHttpClient,
    private val searchQueryDatabase: SearchQueryDatabase,
    private val historyDatabase: HistoryDatabase,
    private val bookmarkRepository: BookmarkRepository
) {
    private val suggestionCache = LruCache<Int, List<Suggestion>>(32)

    suspend fun loadSearchSuggestions(query: String): List<SearchSuggestion> {
        val total = UnifiedConfig.suggestion.searchSuggestionLimit
        // A limit of zero or below turns this source off.
        if (total <= 0) return emptyList()
        // Escape LIKE wildcards and the '$' escape character itself, then cap the length
        val escapedQuery = query.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%").take(100)
        val results = searchQueryDatabase.searchQueryDao().search(escapedQuery, total)

        return results.map { SearchSuggestion(query = it.query) }
    }

    suspend fun loadHistorySuggestions(query: String): List<HistorySuggestion> {
        // Unlike search suggestions, a blank query returns nothing here.
        if (query.isBlank()) return emptyList()

        val total = UnifiedConfig.suggestion.historySuggestionLimit
        if (total <= 0) return emptyList()

        // Escape LIKE wildcards with '$' and cap the length
        val escapedQuery = query.replace("_", "\$_").replace("%", "\$%").take(100)
        val results = historyDatabase.historyDao().search(escapedQuery, total)

        return results.map { HistorySuggestion(title = it.title ?: "", url = it.url) }
    }

    suspend fun loadBookmarkSuggestions(query: String): List<BookmarkSuggestion> {
        if (query.isBlank()) return emptyList()

        val total = UnifiedConfig.suggestion.bookmarkSuggestionLimit
        if (total <= 0) return emptyList()

        // The repository search runs on the IO dispatcher.
        val results = withContext(Dispatchers.IO) {
            bookmarkRepository.searchBookmarkSites(query, total)
        }

        return results.map { BookmarkSuggestion(title = it.title ?: "", url = it.url) }
    }

    class DuckDuckGoSource : SuggestionSource {
        override fun buildUrl(query: String): String {
            val baseUri = Uri.Builder()
                .scheme("https")
                .authority("duckduckgo.com")
                .appendPath("ac")
                .encodedQuery("q=%s")
            return SearchUrlFormatter.format(query, baseUri.toString())
        }

        /**
         * An empty body, or one that fails to decode with these three exceptions, gives an empty
         * list. Other exceptions still propagate.
         */
        override fun fetchSuggestions(string: String): List<Suggestion> {
            val json = defaultJson()
            return try {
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
                Suggestion(suggest.phrase)
            } ?: emptyList()
        }

        @Serializable
        data class DuckDuckGoSuggest(
            val phrase: String?
        )
    }
}
