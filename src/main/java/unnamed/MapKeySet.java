/*
 * Read-only view of a CompactImmutableMap's keys: membership uses a map lookup, size comes from
 * the map's entryCount, and iteration, copying and asList all use the shared KeyValueList of keys.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableHashSetBase {
    public final transient CompactImmutableMap map;
    public final transient KeyValueList keys;

    public MapKeySet(CompactImmutableMap immutableMap, KeyValueList keyValueList) {
        this.map = immutableMap;
        this.keys = keyValueList;
    }

    @Override
    public final ImmutableListBase createAsList() {
        return this.keys;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.keys.copyInto(objArr);
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
