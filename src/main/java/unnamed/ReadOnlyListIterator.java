/*
 * Walks an IndexedList forwards and backwards through a cursor index that sits between elements
 * and starts where the constructor puts it, anywhere from 0 to size. Every mutating operation
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator, Iterator {

    public final IndexedList list;
    public final int size;
    public int index;

    public ReadOnlyListIterator(IndexedList list, int index) {
        int newSize = list.size();
        if ((index < 0) || (index > newSize)) {
            vd6.d(ErrorMessages.badIndex(index, "index", newSize));
            throw null;
        }
        // size is captured once here, so hasNext never sees later changes to the list's size.
        size = newSize;
        this.index = index;
        this.list = list;
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // next returns the element at index and then advances, while previous steps back
            // first. For a list of 3 at index 3, previous returns element 2 and nextIndex becomes
            // 2.
            return list.get(index++);
        }
        ThrowNoSuchElement.throwIt();
        return null;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return list.get(--index);
        }
        ThrowNoSuchElement.throwIt();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At index 0 this returns -1, as ListIterator requires.
        return index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
