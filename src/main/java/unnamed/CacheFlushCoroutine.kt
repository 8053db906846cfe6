/*
 * Runs an endless frame loop: wait until the scheduler reports pending work, record pending
 * changes, hand one frame of work to the frame clock, then clear the removed-content bookkeeping
 * and reset the frame signals. The working collections are allocated once per call and passed to
 * every FrameUpdate. State shared with the scheduler is read and cleared under scheduler.lock. The
 * companion helpers empty these collections: clearCaches settles each composition, and
 * drainPending moves queued inserts into a caller's list.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CacheFlushCoroutine(
    private val scheduler: RecomposeScheduler
) {

    /**
     * Never returns normally; with no break or return in the loop, it ends only through an
     * exception, such as cancellation of the suspended wait.
     */
    suspend operator fun invoke(scope: CoroutineScope, frameClock: FrameClock): Nothing {
        val pendingCompositions = ArrayList<Composition>()
        val pendingReferences = ArrayList<ContentReference>()
        val appliedCompositions = ArrayList<Composition>()
        val lateCompositions = MutableScatterSet<Composition>()
        val completedCompositions = MutableScatterSet<Composition>()
        val changedValues = MutableScatterSet<Any>()
        val changedValuesView = ScatterSetView(changedValues)
        val composedCompositions = MutableScatterSet<Composition>()

        while (true) {
            synchronized(scheduler.lock) {}

            // Suspend until the scheduler reports pending work.
            if (!scheduler.hasPendingWork()) {
                // The check above runs without the lock, so it is repeated under the lock. If work
                // arrived in between, the continuation is resumed at once; otherwise it is parked
                // in scheduler.workContinuation. Resuming happens only after the lock is released.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(scheduler.lock) {
                        if (scheduler.hasPendingWork()) {
                            continuation
                        } else {
                            scheduler.workContinuation = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }

            // A false result skips the frame and goes back to the wait at the top of the loop.
            if (!scheduler.recordPendingChanges()) {
                continue
            }

            frameClock.withFrame(
                FrameUpdate(
                    scheduler,
                    changedValues,
                    composedCompositions,
                    pendingCompositions,
                    pendingReferences,
                    lateCompositions,
                    appliedCompositions,
                    completedCompositions,
                    changedValuesView
                )
            )

            // Pairs each flattened reference with the state removed from availableStates, or null
            // when it has none. For references [a, b] with only a available, this gives [(a,
            // stateA), (b, null)], and availableStates then ends empty. When nothing was removed,
            // all of this is skipped.
            val unusedStates: ObjectList<Pair<ContentReference, ContentState?>> = synchronized(scheduler.lock) {
                val removed = scheduler.removedContent
                if (removed.isNotEmpty()) {
                    val references = flattenValues(removed)
                    scheduler.removedContent.clear()
                    val nested = scheduler.nestedStates
                    (nested.first as MutableScatterMap<*, *>).clear()
                    (nested.second as MutableScatterMap<*, *>).clear()
                    scheduler.pendingExtractions.clear()
                    val states = MutableObjectList<Pair<ContentReference, ContentState?>>(references.size)
                    references.forEach { reference ->
                        states.add(reference to scheduler.availableStates.remove(reference))
                    }
                    scheduler.availableStates.clear()
                    states
                } else {
                    emptyObjectList()
                }
            }
            unusedStates.forEach { _ -> }

            // After each frame the counter is set back to 0 and a SignalEvent(0) is posted.
            val frameSignals = scheduler.frameSignals
            (frameSignals.first as AtomicCounter).set(0)
            (frameSignals.second as SignalChannel).post(SignalEvent(0))
        }
    }

    companion object {
        @JvmStatic
        fun clearCaches(
            scheduler: RecomposeScheduler,
            pendingCompositions: ArrayList<Composition>,
            pendingReferences: ArrayList<ContentReference>,
            appliedCompositions: ArrayList<Composition>,
            lateCompositions: MutableScatterSet<Composition>,
            completedCompositions: MutableScatterSet<Composition>,
            changedValues: MutableScatterSet<Any>,
            composedCompositions: MutableScatterSet<Composition>,
        ) {
            // Within one lock hold, applied, late and composed compositions discard their changes
            // and are recorded as failed, while completed ones commit theirs. Every collection
            // passed in ends empty.
            synchronized(scheduler.lock) {
                pendingCompositions.clear()
                pendingReferences.clear()
                for (i in 0 until appliedCompositions.size) {
                    val composition = appliedCompositions[i]
                    composition.discardChanges()
                    scheduler.recordFailed(composition)
                }
                appliedCompositions.clear()

                lateCompositions.forEach { composition ->
                    composition.discardChanges()
                    scheduler.recordFailed(composition)
                }
                lateCompositions.clear()

                completedCompositions.forEach { composition ->
                    composition.commitChanges()
                }
                completedCompositions.clear()

                changedValues.clear()

                composedCompositions.forEach { composition ->
                    composition.discardChanges()
                    scheduler.recordFailed(composition)
                }
                composedCompositions.clear()
            }
        }

        @JvmStatic
        fun drainPending(target: ArrayList<ContentReference>, scheduler: RecomposeScheduler) {
            // Copying and clearing pendingInserts share one lock hold, so code that also holds the
            // lock cannot add an insert between the copy and the clear.
            target.clear()
            synchronized(scheduler.lock) {
                val pending = scheduler.pendingInserts
                for (i in 0 until pending.size) {
                    target.add(pending[i])
                }
                scheduler.pendingInserts.clear()
            }
        }
    }
}
