/*
 * A read-only bidirectional ListIterator over an IndexedList. cursor sits between elements: next
 * reads at cursor and then advances, while previous steps back and then reads. Bounds use the size
 * captured at construction, not the list's current size. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public int cursor;
    public final IndexedList list;
    public final int size;

    public IndexedListIterator(IndexedList list, int index) {
        super(1);
        int size = list.size();
        // An index equal to size is allowed and places the cursor after the last element, where
        // hasNext is false.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ir5.T(index, size, "index"));
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object getItem(int index) {
        return this.list.get(index);
    }

    @Override  // java.util.ListIterator
    public void add(Object object0) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.Iterator
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override  // java.util.ListIterator
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override  // java.util.Iterator
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // For example, at cursor 0 this returns element 0 and leaves cursor at 1; a following
        // previous returns element 0 again.
        return this.getItem(this.cursor++);
    }

    @Override  // java.util.ListIterator
    public int nextIndex() {
        return this.cursor;
    }

    @Override  // java.util.ListIterator
    public Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.getItem(--this.cursor);
    }

    @Override  // java.util.ListIterator
    public int previousIndex() {
        // At cursor 0 this returns -1, as the ListIterator contract requires.
        return this.cursor - 1;
    }

    @Override  // java.util.ListIterator
    public void set(Object object0) {
        throw new UnsupportedOperationException();
    }
}
