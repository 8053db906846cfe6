/*
 * A blank key pages through a cached list, fetching from the source only past the highest loaded
 * index; other keys always query `source.loadPage`.
 */
package unnamed

class PagedListLoader(val source: SearchQueryStore) {
    var items: List<Any?> = emptyList<Any?>()
    var loadedPageIndex = 0

    suspend fun loadPage(key: String, pageIndex: Int): List<Any?> {
        return if (key.isBlank()) {
            if (pageIndex <= loadedPageIndex) {
                // If loading has reached index 5, a request for index 3 returns the first 3 cached
                // items without fetching.
                items.take(pageIndex)
            } else {
                val newItems = source.loadItems(pageIndex)
                items = newItems
                loadedPageIndex = pageIndex
                items
            }
        } else {
            source.loadPage(key, pageIndex)
        }
    }
}
