/*
 * One segment of a semaphore's cell queue that holds a fixed number of atomic cells; g reports
 * that count, and h overwrites the cell at the given index with the cancelled marker, then calls
 * the base class's i().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends h75 {
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreSizes.CELL_COUNT);

    public SemaphoreSegment(long index, SemaphoreSegment previous, int i) {
        super(index, previous, i);
    }

    @Override
    public final int g() {
        return SemaphoreSizes.CELL_COUNT;
    }

    @Override
    public final void h(int index, CoroutineContext context) {
        this.cells.set(index, SemaphoreSizes.CANCELLED_MARKER);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.r + ", hashCode=" + hashCode() + "]";
    }
}
