/*
 * Supplies the filter-list key for a cutoff, building a new key on the IO dispatcher unless a
 * matching cached entry exists. Either path appends the key to the shared lists under the lock.
 * One of two counters then records which path ran.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageCollectCoroutine(var store: FilterState, var cutoff: Long, var flow: Lock, var config: ConfigHolder, var keys: List<String>, var items: ArrayList<ItemKey>, var results: java.util.ArrayList<ItemPair>, var countA: IntBox, var countB: IntBox) {
    suspend fun run() {
        // Reuse the cached entry with id -1 only when it was built for the same cutoff
        val existing: ItemPair? = store.filterListCache.firstOrNull({val pair = it as ItemPair
                return@firstOrNull (pair.key.id == -1)})
        // A cached entry counts only if its timestamp equals the cutoff. Any other timestamp
        // forces a rebuild.
        if (existing == null || existing.timestamp != cutoff) {
            val options: WriteOptions = WriteOptions(true, false, config.enabled)
            val blacklist: ConstraintBlacklist = toConstraintBlacklist(keys)
            val key: ItemKey = withContext(Dispatchers.IO, FilterListWriter(options, null, blacklist, config, -1, null))
            // The lock keeps updates to items, results and the counters from interleaving with
            // other runs. The finally block releases the lock even if an add throws.
            flow.lock()
            try {
                items.add(key)
                results.add(ItemPair(key, cutoff))
                // countB counts newly built keys.
                countB.intValue = countB.intValue + 1
            } finally {
                flow.unlock(null)
            }

        } else {
            flow.lock()
            try {
                items.add(existing.key)
                results.add(ItemPair(existing.key, cutoff))
                // countA counts reused cached keys.
                countA.intValue = countA.intValue + 1
            } finally {
                flow.unlock(null)
            }

        }

    }
}
