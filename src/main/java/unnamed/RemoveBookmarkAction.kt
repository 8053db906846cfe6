/*
 * Removes a key's data from a bookmark store; only removeAndNotify then emits Unit on the store's
 * change flow.
 */
package unnamed

class RemoveBookmarkAction(
    private val store: BookmarkStore,
    private val key: String
) {
    suspend fun clearData() {
        val cleaner = store.dao
        cleaner.clear(key)
    }

    suspend fun removeAndNotify() {
        store.remove(key)
        val sink = store.changes
        sink.emit(Unit)
    }
}
