/*
 * Read-only entry set of a map, built from an entries array and a count. Iteration and array
 * copying go through the list made by createAsList, while membership is checked against the map.
 */
package unnamed;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    /**
     * Counts the entries that are valid, kept apart from the array's length. size() reports this
     * count.
     */
    public final transient int size;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return asList().copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry whose value is null never matches. Otherwise entry (k, v) matches only if
        // map.get(k) equals v.
        return value != null && value.equals(map.get(key));
    }

    @Override
    public final ImmutableList createAsList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final UnmodifiableListIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
