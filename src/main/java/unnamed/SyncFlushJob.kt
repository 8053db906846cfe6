/*
 * Runs an endless coroutine loop. Each pass waits until the EntityCache reports work, records
 * changes, awaits a frame with a callback that shares the loop's working collections, and then
 * drains pending task states out of the cache. When no work is pending, the loop parks its
 * continuation in cache.workContinuation. The companion's clearAll discards and detaches tracked
 * operations and empties every collection passed to it. takeQueued copies the cache's queued tasks
 * into a caller's list. Both hold cache.lock while they touch cache state.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SyncFlushJob(private val cache: EntityCache) {

    suspend fun runLoop(frameClock: FrameClock) {
        // The same instances are handed to every FrameBatchCallback, so their contents carry over
        // from one frame to the next.
        val queuedTasks = ArrayList<Task>()
        val taskBatch = ArrayList<Task>()
        val pendingOps = ArrayList<PendingOp>()
        val trackedOps = HashSetStore()
        val doneOps = HashSetStore()
        val changedOps = HashSetStore()
        val changedOpsView = StoreSetView(changedOps)
        val lateOps = HashSetStore()

        while (true) {

            // The empty block only acquires and releases cache.lock, so this step waits for any
            // thread holding it.
            synchronized(cache.lock) {}

            // Suspends until work is signalled
            if (!cache.hasWork()) {
                // hasWork is checked again under the lock before parking. Work that arrives after
                // the first check therefore resumes at once instead of leaving the loop parked.
                suspendCancellableCoroutine<Unit> { cont ->
                    val toResume = synchronized(cache.lock) {
                        if (cache.hasWork()) {
                            cont
                        } else {
                            cache.workContinuation = cont
                            null
                        }
                    }
                    toResume?.resume(Unit)
                }
            }

            // If recordChanges returns false, the pass ends without awaiting a frame and goes back
            // to waiting for work.
            if (!EntityCache.recordChanges(cache)) continue

            frameClock.awaitFrame(
                FrameBatchCallback(
                    cache,
                    changedOps,
                    lateOps,
                    queuedTasks,
                    taskBatch,
                    trackedOps,
                    pendingOps,
                    doneOps,
                    changedOpsView
                )
            )

            // Produces (task, state) pairs for every key in pendingMap and clears pendingMap, both
            // paired maps, extraMap and stateByTask. With no pending keys, nothing is cleared and
            // the shared empty list is used.
            val moved: ItemList = synchronized(cache.lock) {
                val pendingMap = cache.pendingMap
                if (pendingMap.size != 0) {
                    val keys = MapLists.toItemList(pendingMap)
                    cache.pendingMap.clear()
                    val pairedMaps = cache.pairedMaps
                    (pairedMaps.primary as TrackedMap).clear()
                    (pairedMaps.secondary as TrackedMap).clear()
                    cache.extraMap.clear()
                    val result = ItemList(keys.size)
                    val keyContent = keys.content
                    val keyCount = keys.size
                    for (i in 0 until keyCount) {
                        val task = keyContent[i] as Task
                        val state = cache.stateByTask.remove(task)
                        result.add(ValuePair(task, state))
                    }
                    // States whose task was not a pending key are dropped here without being
                    // moved.
                    cache.stateByTask.clear()
                    result
                } else {
                    ItemLists.EMPTY
                }
            }

            // The moved entries are only type-checked here
            val movedContent = moved.content
            val movedSize = moved.size
            for (i in 0 until movedSize) {
                // A pair holding anything else throws, which ends runLoop.
                val pair = movedContent[i] as ValuePair
                pair.first as Task
                pair.second as TaskState
            }
        }
    }

    companion object {
        /**
         * Discards and detaches each op in ops, discardedOps and lateOps, and marks each op in
         * doneOps done. It then empties all seven collections, all inside one cache.lock section.
         */
        @JvmStatic
        fun clearAll(
            cache: EntityCache,
            firstTasks: MutableList<*>,
            secondTasks: MutableList<*>,
            ops: MutableList<PendingOp>,
            discardedOps: HashSetStore,
            doneOps: HashSetStore,
            clearedOps: HashSetStore,
            lateOps: HashSetStore
        ) {
            synchronized(cache.lock) {
                firstTasks.clear()
                secondTasks.clear()

                val opCount = ops.size
                for (i in 0 until opCount) {
                    val op = ops[i]
                    op.discard()
                    cache.detach(op)
                }
                ops.clear()

                // Visits each occupied slot of the store's packed metadata
                val discardedElements = discardedOps.elements
                val discardedMeta = discardedOps.metadata
                // Groups 0 through size - 2 are scanned, so the final metadata word is never read,
                // and a size below 2 skips the scan.
                val discardedLast = discardedMeta.size - 2
                if (discardedLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = discardedMeta[i]
                        // Each byte describes one slot, and a byte below 0x80 is occupied. A
                        // byte's high bit survives this mask only if that bit is set and its
                        // lowest bit is clear (0x80 does, 0x05 does not). The result equals the
                        // full mask only when no slot in the group qualifies, and such groups are
                        // skipped.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // (i - last).inv() ushr 31 is 0 while i < last and 1 when i == last.
                            // With last = 3, groups 0 to 2 check 8 slots and group 3 checks 7.
                            val count = 8 - ((i - discardedLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xFFL) < 0x80L) {
                                    // Element index is group * 8 + position, so group 2, slot 5 is
                                    // element 21. Shifting slot right by 8 brings the next slot's
                                    // byte into the low position.
                                    val op = discardedElements[(i shl 3) + j] as PendingOp
                                    op.discard()
                                    cache.detach(op)
                                }
                                slot = slot shr 8
                            }
                            // Only the last group yields a count below 8. Skipped groups reach the
                            // i == last check instead.
                            if (count != 8) break
                        }
                        if (i == discardedLast) break
                        i++
                    }
                }
                discardedOps.clear()

                // Same scan, but done ops are only marked, not discarded or detached.
                val doneElements = doneOps.elements
                val doneMeta = doneOps.metadata
                val doneLast = doneMeta.size - 2
                if (doneLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = doneMeta[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - doneLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xFFL) < 0x80L) {
                                    (doneElements[(i shl 3) + j] as PendingOp).markDone()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == doneLast) break
                        i++
                    }
                }
                doneOps.clear()

                // Its elements are not visited, so these ops are neither discarded nor detached.
                clearedOps.clear()

                val lateElements = lateOps.elements
                val lateMeta = lateOps.metadata
                val lateLast = lateMeta.size - 2
                if (lateLast >= 0) {
                    var i = 0
                    while (true) {
                        var slot = lateMeta[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lateLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xFFL) < 0x80L) {
                                    val op = lateElements[(i shl 3) + j] as PendingOp
                                    op.discard()
                                    cache.detach(op)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lateLast) break
                        i++
                    }
                }
                lateOps.clear()
            }
        }

        /**
         * target is cleared outside the lock, then filled in queue order, after which cache.queued
         * is emptied within the same locked section.
         */
        @JvmStatic
        fun takeQueued(target: MutableList<Task>, cache: EntityCache) {
            target.clear()
            synchronized(cache.lock) {
                val queued = cache.queued
                val size = queued.size
                for (i in 0 until size) {
                    target.add(queued[i])
                }
                cache.queued.clear()
            }
        }
    }
}
