/*
 * Yields an inclusive run of ints from start toward end, moving by step, for ascending or
 * descending ranges.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntRangeIterator implements Iterator, KMappedMarker {

    public final int end;
    public final int step;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // An empty range, such as start 5 and end 1 with step 1, leaves hasMore false and next at
        // end, so nextInt throws at once.
        this.hasMore = step > 0 ? start <= end : start >= end;
        this.next = this.hasMore ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int nextInt() {
        int n = this.next;
        // Termination rests on next equaling end exactly: start 1, end 5, step 2 yields 1, 3, then
        // 5, after which a further call throws NoSuchElementException.
        if (n == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
                return n;
            }
            throw new NoSuchElementException();
        }
        this.next = step + n;
        return n;
    }

    @Override
    public final Object next() {
        return nextInt();
    }
}
