/*
 * A SharedFlowImpl of ints that also works as a counter: increment reads the newest buffered value
 * and emits that value plus a delta.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class CounterSharedFlow extends SharedFlowImpl implements ExtendedListener {

    public CounterSharedFlow(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public final void increment(int i) {
        // Holding the flow's monitor keeps the read and the emit together against other callers of
        // increment.
        synchronized (this) {
            // The slot read is head + bufferSize - 1, which is the newest element; masking with
            // length - 1 wraps it into the ring buffer.
            Object[] buffer = this.buffer;
            // Adds the delta to the most recently replayed value.
            tryEmit(((Number) buffer[(int) (this.replayIndex + (int) (getHead() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue() + i);
        }
    }
}
