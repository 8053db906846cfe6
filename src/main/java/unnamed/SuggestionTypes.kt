package unnamed

/** A past search query offered as a suggestion. */
data class SearchSuggestion(@JvmField val query: String) : SuggestionItem

/** A history entry offered as a suggestion. */
data class HistorySuggestion(@JvmField val title: String, @JvmField val url: String) : SuggestionItem

/** A bookmarked site offered as a suggestion. */
data class BookmarkSuggestion(@JvmField val title: String, @JvmField val url: String) : SuggestionItem
