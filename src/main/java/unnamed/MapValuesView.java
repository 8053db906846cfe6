/*
 * Presents the values of a map as a live collection: size, lookup, clearing, iteration and removal
 * all act on the map itself, while adding is refused.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesView extends BaseMutableCollection {
    public final ProcessInfoMap map;

    public MapValuesView(ProcessInfoMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        // A value alone cannot form a map entry, so adding is never supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        // A null collection fails the null check before the unsupported-operation error.
        Intrinsics.S(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Mode 2 iterates over the map's values.
        return new MapItemIterator(this.map, 2);
    }

    @Override
    public final boolean remove(Object element) {
        // Mutability is checked first, so a read-only map fails even when the value is absent.
        this.map.checkIsMutable();
        int index = this.map.indexOfValue(element);
        if (index < 0) {
            return false;
        }
        // Only the one entry at the found index is removed, so duplicates of a value stay in the
        // map.
        this.map.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.S(elements, "elements");
        this.map.checkIsMutable();
        // The inherited bulk removal runs only after the mutability check passes.
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.S(elements, "elements");
        this.map.checkIsMutable();
        return super.retainAll(elements);
    }
}
