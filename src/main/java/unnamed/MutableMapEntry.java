/*
 * A map entry handed out while iterating a persistent map builder; its setValue writes the new
 * value through to the builder while keeping the live iterator usable.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MutableMapEntry extends BaseMapEntry {
    public final BuilderEntriesIterator map;
    public Object value;

    public MutableMapEntry(BuilderEntriesIterator map, Object key, Object value) {
        super(key, value);
        this.map = map;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        PersistentMapState state = this.map.state;
        PersistentMapBuilder builder = state.builder;
        Object key = this.key;
        // If the key has left the builder, only this entry's local value changes.
        if (builder.containsKey(key)) {
            boolean hasNext = state.hasNext;
            if (hasNext) {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                // Rebuild the iterator's path so iteration can go on after the put.
                NodeCursor node = state.path[state.pathIndex];
                Object item = node.buffer[node.index];
                builder.put(key, newValue);
                int hashCode;
                if (item != null) {
                    hashCode = item.hashCode();
                } else {
                    hashCode = 0;
                }
                state.mutatePath(hashCode, builder.root, item, 0);
            } else {
                builder.put(key, newValue);
            }
            // Syncing modCount keeps the iterator from treating this write as a concurrent
            // modification.
            state.modCount = builder.modCount;
        }
        return oldValue;
    }
}
