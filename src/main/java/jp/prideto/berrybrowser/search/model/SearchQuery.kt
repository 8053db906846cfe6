package jp.prideto.berrybrowser.search.model

/**
 * A past query as stored in the search_query table of SearchQueryDatabase: the query text (the
 * primary key) and the time it was stored.
 */
data class SearchQuery(
    @JvmField val query: String,
    @JvmField val createdAt: Long,
) {
    fun getQuery() = query
}
