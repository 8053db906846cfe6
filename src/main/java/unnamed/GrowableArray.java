/*
 * Index-addressed element store that grows on demand. Reads past the end return null. A write past
 * the end copies everything into a larger AtomicReferenceArray and publishes it through the
 * volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray array;

    public GrowableArray(int capacity) {
        super();
        array = new AtomicReferenceArray(capacity);
    }

    public final int size() {
        // This is the current capacity, not the number of slots set.
        return array.length();
    }

    public final Object get(int index) {
        Object v = null;
        AtomicReferenceArray curArray = array;
        if (index < curArray.length()) {
            v = curArray.get(index);
            return v;
        }
        return null;
    }

    public final void set(int index, SchedulerWorker element) {
        AtomicReferenceArray curArray = array;
        int oldSize = curArray.length();
        if (index < oldSize) {
            curArray.set(index, element);
        } else {
            // The array at least doubles. For example, with length 4, setting index 5 gives max(6,
            // 8) = 8, while setting index 20 gives 21.
            int newSize = Integer.max(index + 1, 2 * oldSize);
            AtomicReferenceArray newArray = new AtomicReferenceArray(newSize);
            for (int i = 0; i < oldSize; i++) {
                newArray.set(i, curArray.get(i));
            }
            newArray.set(index, element);
            array = newArray;
        }
    }
}
