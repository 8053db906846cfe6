/*
 * StateFlow of Ints backed by the replay buffer of ReplayBufferFlow. getValue reads the newest
 * buffered value, and increment emits that value plus a delta while holding the same lock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class MutableIntStateFlow extends ReplayBufferFlow implements StateFlow {
    public MutableIntStateFlow(int replay, int capacity, OverflowPolicy overflow) {
        super(replay, capacity, overflow);
    }

    // Reads the most recently emitted value
    @Override
    public final Object getValue() {
        Integer value;
        synchronized(this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            // The headIndex terms cancel out, leaving the slot before replayIndex() + bufferSize,
            // wrapped by masking with length - 1. For example, 5 + 3 - 1 = 7, and 7 & 7 = 7 in an
            // eight-slot buffer.
            value = ((Number)buffer[((int)(headIndex + ((int)(this.replayIndex() + this.bufferSize - headIndex)) - 1L)) & buffer.length - 1]).intValue();
        }
        return value;
    }

    public final void increment(int delta) {
        synchronized(this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            // The read and the emit happen under one lock, so another increment on this object
            // cannot slip in between them.
            this.emitValue(((Number)buffer[((int)(headIndex + ((int)(this.replayIndex() + this.bufferSize - headIndex)) - 1L)) & buffer.length - 1]).intValue() + delta);
        }
    }
}
