/*
 * Holds the current value of a mutable state flow and stores null as NullMarker, so that inside
 * updateState a null expectedState means no expectation. Writers change the value under the object
 * lock and then, outside it, walk the collector slots. Each slot is either marked pending or has
 * its suspended collector resumed. version is even when idle and odd while a thread is notifying,
 * so updates that arrive mid-notification fold into that thread's loop. Each collector in resolve
 * holds a slot, emits changed values, and suspends on the slot until a writer marks it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContext2

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl(
    initialState: Any?
) : AbstractSharedFlow<SingleUseTokenHandler>(), MutableStateFlow<Any?>, StateCollector, SuspendResolver {
    // Only accessed through stateUpdater, which looks this field up by name
    @Volatile
    private var `_state$volatile`: Any? = initialState

    // Odd while an update is notifying the slots
    @JvmField
    var version = 0

    override suspend fun emit(value: Any?) = setValue(value)

    /**
     * Capacity 0, 1 or -2 combined with DROP_OLDEST returns this flow unchanged; any other setting
     * goes through fuseFlow.
     */
    override fun fuse(context: CoroutineContext2, capacity: Int, onBufferOverflow: BufferOverflow) =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            fuseFlow(this, context, capacity, onBufferOverflow)
        }

    override suspend fun resolve(collector: FlowCollector2<Any?>): Nothing {
        val slot = allocateSlot()

        try {
            if (collector is Awaitable) {
                collector.await()
            }

            // Checked on every pass, so a cancelled job ends the loop with its cancellation
            // exception.
            val receivedRef = coroutineContext[Job2]
            var prevState: Any? = null

            while (true) {
                val state = stateUpdater.get(this)
                if (receivedRef != null && !receivedRef.isActive()) {
                    throw receivedRef.getCancellationException()
                }

                // prevState starts null, so the first value is always emitted; after that, values
                // equal to the last one sent are skipped.
                if (prevState == null || prevState != state) {
                    collector.emit(if (state === NullMarker) null else state)

                    prevState = state
                }

                // Suspend until the next update unless one is already pending
                if (slot.state.getAndSet(PendingState.NONE)!! !== PendingState.PENDING) {
                    // With no pending mark the collector suspends. The CAS publishes the
                    // continuation in the slot, and if a writer changed the slot first, the
                    // collector resumes at once.
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = SuspendedSlot(1, uCont.intercepted())
                        cont.initCancellability()
                        val slotState = slot.state
                        while (!slotState.compareAndSet(PendingState.NONE, cont)) {
                            if (slotState.get() !== PendingState.NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                        cont.getResult()
                    }
                }
            }
        } finally {
            // Releases the slot even when emit throws or the job is cancelled.
            freeSlot(slot)
        }
    }

    override fun createSlot(): SingleUseTokenHandler = SingleUseTokenHandler()

    override fun createSlotArray(): Array<SingleUseTokenHandler?> {
        return arrayOfNulls<SingleUseTokenHandler>(2)
    }

    override fun getValue(): Any? =
        stateUpdater.get(this).let { if (it === NullMarker) null else it }

    fun compareAndSetValue(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NullMarker, update ?: NullMarker)

    fun setValue(value: Any?) {
        updateState(null, value ?: NullMarker)
    }

    /**
     * A null expectedState sets the value unconditionally. The result is false only when an
     * expectation fails, and an equal state returns true without notifying.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<SingleUseTokenHandler?>?

        synchronized(this) {
            val oldState = stateUpdater.get(this)

            if (expectedState != null && oldState != expectedState)
                return false

            if (oldState == newState)
                return true

            stateUpdater.set(this, newState)

            curSequence = version

            // An odd version means another thread is notifying. Adding 2 keeps it odd but changed,
            // so that thread rescans. For example, version 5 becomes 7, and the notifier that
            // started at 5 sees 7 and loops again.
            if (curSequence and 1 != 0) {
                version = curSequence + 2

                return true
            }

            // Going from even to odd, for example 4 to 5, makes this thread the notifier.
            curSequence++

            version = curSequence
            curSlots = slots
        }

        while (true) {
            val fetchedSlots = curSlots

            if (fetchedSlots != null) {
                for (curSlot in fetchedSlots) {
                    if (curSlot != null) {
                        val slotState = curSlot.state

                        // Mark the slot pending, or resume a collector waiting on it
                        while (true) {
                            val prevData = slotState.get()

                            // A null or already pending slot needs no change.
                            if (prevData == null || prevData === PendingState.PENDING) {
                                break
                            } else if (prevData === PendingState.NONE) {
                                if (slotState.compareAndSet(prevData, PendingState.PENDING)) {
                                    break
                                }
                            } else {
                                if (slotState.compareAndSet(prevData, PendingState.NONE)) {
                                    (prevData as SuspendedSlot).resume(Unit)

                                    break
                                }
                            }
                        }
                    }
                }
            }

            // Finishes when no update arrived during the scan and sets version back to even;
            // otherwise it rescans with the newer slots.
            synchronized(this) {
                val sequence = version

                if (sequence == curSequence) {
                    version = curSequence + 1

                    return true
                }

                curSlots = slots

                curSequence = sequence
            }
        }
    }

    companion object {
        /**
         * The name must match the volatile field exactly, or creating the updater fails.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowImpl::class.java,
            Any::class.java,
            "_state\$volatile"
        )
    }
}
