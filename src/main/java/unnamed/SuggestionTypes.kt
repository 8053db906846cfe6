package unnamed

/** A past search query offered as a suggestion. */
data class SearchSuggestion(@JvmField val query: String) : SuggestionItem

/** A history entry offered as a suggestion. */
data class HistorySuggestion(@JvmField val title: String, @JvmField val url: String) : SuggestionItem, Suggestion {
    override fun getUrl(): String = url

    /** The text SuggestionRepository2 compares with the typed query. */
    val query: String get() = title
}

/** A bookmarked site offered as a suggestion. */
data class BookmarkSuggestion(@JvmField val title: String, @JvmField val url: String) : SuggestionItem
