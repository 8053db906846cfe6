/*
 * Turns DuckDuckGo autocomplete responses into search suggestions and builds the request URL for a
 * query. The response is a JSON array of objects whose phrase field becomes one suggestion each,
 * in order.
 */
package jp.prideto.berrybrowser.widget.search

import android.net.Uri

import java.util.Locale

import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

import timber.log.Timber
import unnamed.JsonProvider
import unnamed.SearchSuggestionSource
import unnamed.UrlUtils

class DuckDuckGoSource : SearchSuggestionSource {
    @Serializable
    data class SuggestionItem (
        val phrase: String,
    )

    override fun parseSuggestions(string: String): List<SearchSuggestionSource.Suggestion>? {
        val json = JsonProvider.getJson()
        /**
         * An empty body, a malformed body or a decoding failure all give null rather than an empty
         * list.
         */
        val items = if (string.isEmpty()) {
            null
        } else {
            try {
                json.decodeFromString<List<SuggestionItem>>(string)
            } catch (e: SerializationException) {
                // Malformed response
                null
            } catch (e: IllegalStateException) {
                Timber.e(e)
                null
            }
        }
        return items
            ?.asSequence()
            ?.map { it.phrase }
            ?.map { SearchSuggestionSource.Suggestion(it) }
            ?.toList()
    }

    override fun getSuggestionUrl(query: String): String {
        val defaultLocale = Locale.getDefault()
        // encodedQuery keeps the literal "%s" in q unescaped for makeSearchUrl, and kl appends the
        // default locale's language tag, such as "en-US".
        val urlTemplate = Uri.Builder()
            .scheme("https")
            .authority("duckduckgo.com")
            .appendPath("ac")
            .encodedQuery("q=%s")
            .appendQueryParameter("kl", defaultLocale.toLanguageTag())
            .toString()

        return UrlUtils.makeSearchUrl(query, urlTemplate)
    }
}
