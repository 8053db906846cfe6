package unnamed

/**
 * A search engine's suggestion service: the URL to fetch for a query and the parse of its
 * response body (null when the body can't be read).
 */
interface SearchSuggestionSource {
    fun parseSuggestions(string: String): List<Suggestion>?

    fun getSuggestionUrl(query: String): String

    data class Suggestion(val text: String)
}
