/*
 * Replaces the store's contents with items while holding its mutex, so clear, insert and reload
 * finish before other lock holders run.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class ListReplaceJob(
    private val store: ListStore,
    private val items: List<Any?>
) {
    suspend fun invoke() {
        store.mutex.withLock {
            store.clear()
            store.insertAll(items)
            store.reload()
        }
    }
}
