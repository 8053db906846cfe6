/*
 * Wraps a caller-supplied Object array as an indexed list, keeping the array by reference and
 * returning that same array from internalArray; EMPTY is one shared instance over a zero-length
 * array.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends IndexedList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
    /**
     * Not copied, so changes made through the caller's array show through this list.
     */
    public final transient Object[] elements;

    @Override // java.util.List, java.util.RandomAccess
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, 0);
        Object e = this.elements[index];
        // A null slot throws NullPointerException here instead of being returned.
        Objects.requireNonNull(e);
        return e;
    }

    public ArrayBackedList(Object[] objArr) {
        super((byte) 0);
        this.elements = objArr;
    }

    @Override // unnamed.IndexedList
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // unnamed.IndexedList
    public final int copyInto(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, 0);
        return 0;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return 0;
    }
}
