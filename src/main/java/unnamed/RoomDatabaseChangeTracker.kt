// Named only by TrackingUpdateCoroutine.kt's two private functions, which nothing calls (their creator, DialogActionListener3
// kind 26, has none either); members from those calls: the search dialog's query history as they keep it.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import jp.prideto.berrybrowser.search.model.SearchQuery

class RoomDatabaseChangeTracker(val historyStore: QueryHistoryRepository) {
    /** The highlighted history row; -1 for none. */
    val selectedIndex = AtomicInteger(-1)

    /** The queries shown, newest first, and how many there are. */
    val historyState = HistoryState()

    class HistoryState {
        var items: List<SearchQuery> = emptyList()
        var count = 0
    }

    /** Stores the query row; a stored row with the same query takes the new time. */
    suspend fun persistToStorage(store: QueryHistoryRepository, entry: SearchQuery) {
        store.getWriter().upsert(entry)
    }

    /** Called after each change; what it tells is in no file, so it does nothing. */
    fun notifyTimeoutExpired() {
    }
}
