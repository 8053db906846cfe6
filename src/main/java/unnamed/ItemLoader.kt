/*
 * Assembles the items of a list load, running as a suspend lambda inside a caller's coroutine
 * scope. It first launches prefetch, then matches each initial entity against store.entries by key
 * id. A cached entry whose timestamp equals the entity's lastUpdate is added straight to the
 * outputs. Any other entity is refreshed in its own coroutine through refreshAll. The prefetch,
 * refreshAll and cached paths share the same lock and output lists.
 */
package unnamed

import androidx.collection.MutableObjectList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ItemLoader(
    private val initialItems: List<FilterListEntity>,
    private val store: Store2,
    private val delay: Long,
    private val lock: Mutex,
    private val loader: DependencyHolder,
    private val sourceKeys: List<String>,
    private val outBuffer: MutableObjectList<Any?>,
    private val outPending: MutableObjectList<Any?>,
    private val outCounter: Counter,
    private val sinkCounter: Counter,
    private val outSink: CapacityHint?
) : suspend (CoroutineScope) -> Unit {
    /** FilterListLoader2's form: the lists and the block patterns untyped, and the continuation slot of the lambda form. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        initialItems: List<*>, store: Store2, delay: Long, lock: Mutex, loader: DependencyHolder, sourceKeys: List<*>,
        outBuffer: MutableObjectList<Any?>, outPending: MutableObjectList<Any?>, outCounter: Counter, sinkCounter: Counter,
        outSink: CapacityHint?, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(initialItems as List<FilterListEntity>, store, delay, lock, loader, sourceKeys as List<String>, outBuffer,
        outPending, outCounter, sinkCounter, outSink)

    override suspend fun invoke(scope: CoroutineScope) {
        // prefetch runs in parallel with the loop below; invoke does not wait for it.
        scope.launch {
            prefetch(store, delay, lock, loader, sourceKeys, outBuffer, outPending, outCounter, sinkCounter)
        }
        for (index in 0 until initialItems.size) {
            val oldItem = initialItems[index]
            val entries = store.entries
            val items = entries
            var cached: BufferEntry? = null
            // This is a linear scan, and the first entry with a matching key id wins.
            for (entryIndex in 0 until entries.size) {
                val entry = items[entryIndex] as BufferEntry
                if (entry.key.id == oldItem.id) {
                    cached = entry
                    break
                }
            }
            // An unchanged cached entry is reused; anything else is refreshed
            if (cached != null && cached.timestamp == oldItem.lastUpdate) {
                // The lock keeps the buffer add, the pending add and the counter increment
                // together as one step for the other coroutines holding the same lock.
                lock.withLock {
                    outBuffer.add(cached.key)
                    outPending.add(BufferEntry(cached.key, oldItem.lastUpdate))
                    ++outCounter.count
                }
            } else {
                // Refreshed items are added when their coroutine finishes, so they can land in
                // outBuffer after cached items that come later in initialItems.
                scope.launch {
                    refreshAll(
                        loader,
                        oldItem,
                        outSink,
                        lock,
                        outBuffer,
                        outPending,
                        sinkCounter
                    )
                }
            }
        }
    }
}
