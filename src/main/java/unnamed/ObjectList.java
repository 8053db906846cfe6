/*
 * A growable object array with an explicit size and random access. add doubles the capacity when
 * the array is full, remove finds the first equal element and passes its index to removeAt, and
 * removeAt and clear set the freed slots to null so they keep no references.
 */
package unnamed;

import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectList implements RandomAccess {
    public Object[] elements;
    public int size;

    public ObjectList(Object[] elements) {
        this.elements = elements;
    }

    public final void add(Object element) {
        int required = this.size + 1;
        Object[] current = this.elements;
        if (current.length < required) {
            int length = current.length;
            // Example: a full array of 4 grows to max(5, 8) = 8, while a length-0 array grows to
            // max(1, 0) = 1.
            int max = Math.max(required, length * 2);
            Object[] grown = new Object[max];
            System.arraycopy(current, 0, grown, 0, length);
            this.elements = grown;
        }
        Object[] target = this.elements;
        int index = this.size;
        target[index] = element;
        this.size = index + 1;
    }

    public final void clear() {
        Object[] current = this.elements;
        int index = this.size;
        // Walks down from size - 1, setting each used slot to null, then resets size to 0; the
        // capacity is kept.
        while (true) {
            index--;
            if (index < 0) {
                this.size = 0;
                return;
            }
            current[index] = null;
        }
    }

    public final boolean remove(Object element) {
        Object[] current = this.elements;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            // areEqual accepts null on either side, so remove(null) removes the first null slot.
            if (Intrinsics.areEqual(element, current[index])) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }

    public final void removeAt(int index) {
        Object[] current = this.elements;
        Object removed = current[index];
        int count = this.size;
        // Precondition: 0 <= index < size; removing the last element needs no shift.
        if (index != count - 1) {
            int next = index + 1;
            // Shift the tail one slot to the left over the removed element.
            System.arraycopy(current, next, current, index, count - next);
        }
        // After the shift, the old last slot holds a duplicate of its neighbour, or the removed
        // element itself, and is cleared.
        int last = this.size - 1;
        this.size = last;
        current[last] = null;
    }
}
