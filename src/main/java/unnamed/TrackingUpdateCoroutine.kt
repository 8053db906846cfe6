/*
 * Updates a tracker's in-memory query history and its store: one path prepends a timestamped
 * query, the other clears all items and deletes the query.
 */
package unnamed

import jp.prideto.berrybrowser.search.model.SearchQuery as HistoryEntry

// 记录一条查询，更新状态并保存
private suspend fun RoomDatabaseChangeTracker.trackQueryAndUpdate(query: String) {
    val entry = HistoryEntry(query, System.currentTimeMillis())
    selectedIndex.set(-1)
    // The newest entry goes first, and count grows by one to match.
    historyState.items = listOf(entry) + historyState.items
    historyState.count++
    persistToStorage(historyStore, entry)
    notifyTimeoutExpired()
}

// 清空状态，并从存储中删除该查询
private suspend fun RoomDatabaseChangeTracker.clearHistoryAndUpdate(query: String) {
    selectedIndex.set(-1)
    historyState.items = emptyList()
    historyState.count = 0
    historyStore.delete(query)
    notifyTimeoutExpired()
}
