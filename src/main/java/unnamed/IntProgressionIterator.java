/*
 * Iterates an int progression from first to last by step, as a Kotlin read-only iterator. The
 * constructor decides at once whether any value exists. nextInt then steps until it returns last,
 * clears hasNextValue and sends later calls to ReportSubmitHandler.throwNoSuchElement.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    /**
     * last must equal first plus a whole number of steps, because nextInt stops only on an exact
     * match; for example, 1 to 10 by 3 gives 1, 4, 7, 10.
     */
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        hasNextValue = step > 0 ? first <= last : first >= last;
        nextValue = hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    public int nextInt() {
        int value = nextValue;
        if (value == last) {
            if (hasNextValue) {
                hasNextValue = false;
                return value;
            }
            ReportSubmitHandler.throwNoSuchElement(null);
            return 0;
        }
        nextValue = step + value;
        return value;
    }

    @Override
    public Object next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
