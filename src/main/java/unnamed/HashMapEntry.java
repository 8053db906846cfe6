/*
 * Map entry handed out while iterating a MapBuilder: setValue writes through to the builder and
 * keeps the iterator usable after its own write.
 */
package unnamed;

public final class HashMapEntry extends BasicEntry {
    public final EntriesIterator map;
    public Object value;

    public HashMapEntry(EntriesIterator entriesIterator, Object obj, Object obj2) {
        super(obj, obj2);
        this.map = entriesIterator;
        this.value = obj2;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // The entry's cached value changes even when the key is gone from the builder; in that
        // case only this entry is updated and the old value is returned.
        Object obj2 = this.value;
        this.value = obj;
        BuilderKeyIterator iterator = this.map.base;
        MapBuilder builder = iterator.builder;
        Object key = this.key;
        if (!builder.containsKey(key)) {
            return obj2;
        }
        boolean hasNext = iterator.hasNext;
        if (hasNext) {
            if (!hasNext) {
                IteratorErrors.noSuchElement();
                return null;
            }
            // Read before the put; a null key hashes as 0 for the rebuild.
            NodeCursor cursor = iterator.path[iterator.pathLastIndex];
            Object currentKey = cursor.buffer[cursor.index];
            builder.put(key, obj);
            // The write may restructure the map, so the iterator path is rebuilt for the current key
            iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
        } else {
            builder.put(key, obj);
        }
        // Syncing the mod count stops the iterator from treating this entry's own write as a
        // concurrent change.
        iterator.expectedModCount = builder.modCount;
        return obj2;
    }
}
