/*
 * Keeps one StoreEntry per store name in a map guarded by a single Mutex. Reads and updates go
 * through getOrCreateStore, so the first call for a name creates the store and later calls reuse
 * it. Deletion takes the same lock, removes the entry and deletes the backing file.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object PreferenceStoreCache {
    private val cache = mutableMapOf<String, StoreEntry>()
    private val mutex = Mutex()

    suspend fun getOrCreateStore(context: Context, type: StoreType, name: String): StoreEntry =
        mutex.withLock {
            // The cache key is the name alone, so a later call with a different StoreType gets the
            // entry first created for that name.
            cache[name] ?: type.create(context, name).also { entry ->
                cache[name] = entry
            }
        }

    suspend fun readStoreData(
        context: Context,
        type: StoreType,
        name: String
    ): Any? {
        val entry = getOrCreateStore(context, type, name)
        // Only the first value emitted by the entry's data flow is returned.
        return entry.data.first()
    }

    suspend fun collectStore(
        context: Context,
        type: StoreType,
        name: String,
        collector: suspend (Any?) -> Any?
    ): Any? {
        val entry = getOrCreateStore(context, type, name)
        return entry.update(collector)
    }

    suspend fun deleteStore(context: Context, type: StoreType, name: String) {
        mutex.withLock {
            cache.remove(name)
            // Kind 0 uses the name as the file name, while every other kind appends
            // ".preferences_pb".
            val file = when (type.kind) {
                0 -> ViewUtils.storeFile(context, name)
                else -> ViewUtils.storeFile(context, "${name}.preferences_pb")
            }
            file.delete()
        }
    }
}
