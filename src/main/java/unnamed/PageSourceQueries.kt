// PagedListLoader's reads on the search-query history that FactoryDefinitionF kind 27 hands it: the most recent queries, or
// those containing a key, newest first, at most `limit` of them (SearchQueryDao's getAll and search).
package unnamed

suspend fun SearchQueryStore.loadItems(limit: Int): List<Any?> = database.searchQueryDao.getAll(limit)

suspend fun SearchQueryStore.loadPage(key: String, limit: Int): List<Any?> = database.searchQueryDao.search(key, limit)
