// Named only by NodeIterator (and the not-built Guava copy IndexedListIterator): the cursor NodeIterator keeps over a NodeList.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Cursor state of an iterator over a {@link NodeList}: the next index, the index last returned
 * (-1 before the first next and after a remove) and the list version seen when it started.
 */
public abstract class IteratorBase implements Iterator {
    public Object source;
    public int nextIndex;
    public int lastIndex;
    public int expectedVersion;

    protected IteratorBase(int nextIndex) {
        this.nextIndex = nextIndex;
        this.lastIndex = -1;
    }

    /** NodeList keeps its entries packed, so the next index is always the next entry. */
    public final void advance() {
        int size = ((NodeList) this.source).size;
        if (this.nextIndex > size) {
            this.nextIndex = size;
        }
    }

    public final void checkForComodification() {
        if (((NodeList) this.source).version != this.expectedVersion) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex < ((NodeList) this.source).size;
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        NodeList list = (NodeList) this.source;
        list.removeAt(this.lastIndex);
        this.nextIndex = this.lastIndex;
        this.lastIndex = -1;
        this.expectedVersion = list.version;
    }
}
