/*
 * Keeps per-id visit records in the file store, each read and written whole on the IO dispatcher,
 * so every query loads the full list and every update writes back the full list.
 */
package unnamed

import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class HistoryStore3(
    val store: FileStore,
) {
    val lock = CoroutineScopeHolder()

    /** The filter lists' directory store that Koin hands in (FileCache, bound as j63): FilterListLoader3 / SaveStatesCoroutine. */
    val dataStore: FileCache
        get() = store as FileCache

    /** Held by FilterListLoader3 and SaveStatesCoroutine around filter_list/states.json. */
    val mutex = Mutex()

    private suspend fun loadItems(): List<ItemRef> = withContext(Dispatchers.IO) {
        store.readRecords()
    }

    private suspend fun saveItems(items: List<ItemRef>) {
        withContext(Dispatchers.IO) {
            store.writeRecords(items)
        }
    }

    /**
     * Uses the first record with the id, and a count of 10 or more counts as frequent, so a record
     * at 9 turns frequent after one more recordVisit.
     */
    suspend fun isFrequent(id: Int): Boolean {
        for (item in loadItems()) {
            if (item.id == id) {
                return item.count >= 10
            }
        }
        return false
    }

    suspend fun recordVisit(id: Int) {
        val updated = ArrayList<ItemRef>()
        var found = false
        // Every record with a matching id gets its count raised by one and its timestamp reset,
        // and record order is kept.
        for (record in loadItems()) {
            if (record.id == id) {
                val i = record.count + 1
                updated += ItemRef(
                    System.currentTimeMillis(),
                    record.id,
                    i,
                )
                found = true
            } else {
                updated += record
            }
        }
        // An id seen for the first time is appended with a count of 1.
        if (!found) {
            updated += ItemRef(
                System.currentTimeMillis(),
                id,
                1,
            )
        }
        saveItems(updated)
    }

    suspend fun removeRecords(id: Int) {
        val remaining = loadItems().filter { it.id != id }
        saveItems(remaining)
    }

    companion object {
        val RETENTION = 90.days
    }
}
