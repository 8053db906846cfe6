/*
 * Presents a MapStorage's values as a Collection. clear, contains, isEmpty and size all delegate
 * to the backing map, so clearing this view clears the map, and the size always matches the map's
 * size. Iteration and array conversion go through MapValueIterator and MapStorage.copyOf.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection {
    public final MapStorage map;

    public MapValuesCollection(MapStorage mapStorage) {
        this.map = mapStorage;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator over the backing map, in mode 2.
        return new MapValueIterator(this.map, (byte) 2);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms build from MapStorage.copyOf(this) rather than the iterator-based
        // default in AbstractCollection.
        return MapStorage.copyOf(this).toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return MapStorage.copyOf(this).toArray(objArr);
    }
}
