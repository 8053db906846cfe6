/*
 * Read-only ListIterator over an IndexedList whose cursor moves between 0 and the size captured at
 * construction.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListItr extends AbstractListIteratorBase implements ListIterator {

    public final IndexedList list;

    /**
     * Captured once, so hasNext ignores elements the list gains or loses afterwards.
     */
    public final int size;
    public int index;

    public ListItr(IndexedList list, int index) {
        super(0);
        int size = list.size();
        RangeChecks.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        // add and set always throw, so the list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor, then advances; previous decrements first, so from
        // index 0 next gives element 0 and leaves index 1, and previous then gives element 0
        // again.
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
