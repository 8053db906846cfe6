package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's IndexingIterator under KindIterable kind 2's name: each element of the wrapped iterator
 * comes out with its index as a Session (Kotlin's IndexedValue under that name).
 */
public final class IteratorWrapper implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public int index;

    public IteratorWrapper(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        int current = index;
        index = current + 1;
        return new Session(current, iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
