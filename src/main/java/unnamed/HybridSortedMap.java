/*
 * Lookups first binary-search the sorted entry list and then fall back to the overflow map. Writes
 * keep the rule that every list key sorts below every overflow key: a full list pushes its largest
 * entry into the overflow map, and a removal from the list pulls the overflow's smallest entry
 * back. The overflow map starts as a shared empty map and becomes a TreeMap on the first write
 * that needs it. The immutable flag makes put, remove and clear throw
 * UnsupportedOperationException, while reads keep working.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/** Sorted map that keeps up to 16 entries in a sorted list and the rest in a sorted overflow map. */
public final class HybridSortedMap extends AbstractMap {
    public static final int ZERO_VALUE = 0;

    /**
     * Sorted ascending by key, at most 16 long through putEntry, and holding the map's smallest
     * keys.
     */
    public List entries;
    public volatile EntrySetView entrySetCache;
    public boolean immutable;
    /**
     * Holds only keys larger than every list key; descendingOverflow is its reverse view once it
     * becomes a TreeMap.
     */
    public Map overflowMap;
    public Map descendingOverflow;

    /** Returns the index of the key in the list, or -(insertion point + 1) if it is absent. */
    public final int indexOfKey(final Comparable key) {
        int lowIndex = 0;
        int highIndex = this.entries.size() - 1;
        if (highIndex >= 0) {
            // Checking the largest key first makes appends cheap. Example: keys 1, 3, 5 and key 7
            // give -(2 + 2) = -4, which is insertion point 3.
            int keyComparedToLargest = key.compareTo(((KeyValueEntry) this.entries.get(highIndex)).key);
            if (keyComparedToLargest > 0) {
                return -(highIndex + 1 + 1);
            }
            if (keyComparedToLargest == 0) {
                return highIndex;
            }
        }
        while (lowIndex <= highIndex) {
            int midIndex = (lowIndex + highIndex) / 2;
            int midVal = key.compareTo(((KeyValueEntry) this.entries.get(midIndex)).key);
            if (midVal < 0) {
                highIndex = midIndex - 1;
            } else if (midVal <= 0) {
                return midIndex;
            } else {
                lowIndex = midIndex + 1;
            }
        }
        // Example: keys 1, 3, 5 and key 4 narrow to low 2, so the method returns -3, which is
        // insertion point 2.
        return -(lowIndex + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry getEntryAt(final int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public static HybridSortedMap newEmpty() {
        HybridSortedMap hybridSortedMap = new HybridSortedMap();
        hybridSortedMap.entries = Collections.EMPTY_LIST;
        // Both overflow fields share one immutable empty map, and the list is immutable too, so
        // the first write must swap in real collections.
        hybridSortedMap.descendingOverflow = hybridSortedMap.overflowMap = Collections.EMPTY_MAP;
        return hybridSortedMap;
    }

    public final Set overflowEntrySet() {
        if (this.overflowMap.isEmpty()) {
            return Collections.emptySet();
        }
        return this.overflowMap.entrySet();
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // Swaps the placeholder for a TreeMap on first use and rebuilds the descending view to
        // match it.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            Map tmp = new TreeMap();
            this.overflowMap = tmp;
            this.descendingOverflow = ((TreeMap) tmp).descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    public final Object putEntry(final Comparable k, final Object v) {
        checkMutable();
        int i = indexOfKey(k);
        if (i >= 0) {
            return ((KeyValueEntry) this.entries.get(i)).setValue(v);
        }
        checkMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            // Replaces the immutable placeholder list on the first insert, sized for the 16-entry
            // limit.
            this.entries = new ArrayList(16);
        }
        int insertionPoint = -(i + 1);
        // Insertion point 16 means the list is full and the key exceeds all its keys, so it
        // belongs in the overflow map, where it may replace an existing value.
        if (insertionPoint >= 16) {
            return getOverflowMap().put(k, v);
        }
        // The list is full: move its largest entry to the overflow map.
        if (this.entries.size() == 16) {
            KeyValueEntry last = (KeyValueEntry) this.entries.remove(15);
            getOverflowMap().put(last.key, last.value);
        }
        this.entries.add(insertionPoint, new KeyValueEntry(this, k, v));
        return null;
    }

    public final Object removeEntryAt(final int i) {
        checkMutable();
        KeyValueEntry kvEntry = (KeyValueEntry) this.entries.remove(i);
        // Refill the list with the smallest overflow entry.
        if (!this.overflowMap.isEmpty()) {
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            // Appending keeps the list sorted because every overflow key exceeds every list key.
            this.entries.add(new KeyValueEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return kvEntry.value;
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        if (indexOfKey(comparable) >= 0 || this.overflowMap.containsKey(comparable)) {
            return true;
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(1, this);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof HybridSortedMap)) {
                return super.equals(object);
            }
            HybridSortedMap that = (HybridSortedMap) object;
            int size = size();
            if (size != that.size()) {
                return false;
            }
            // When both lists are the same length, entries are compared by position and then the
            // overflow maps are compared; otherwise the general entry-set comparison decides.
            int listSize = this.entries.size();
            if (listSize == that.entries.size()) {
                for (int i = 0; i < listSize; i++) {
                    if (!getEntryAt(i).equals(that.getEntryAt(i))) {
                        return false;
                    }
                }
                // A listSize equal to size means this map's overflow is empty, and since both
                // sizes match, the other map's overflow is empty too.
                if (listSize != size) {
                    return this.overflowMap.equals(that.overflowMap);
                }
                return true;
            }
            return entrySet().equals(that.entrySet());
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int i = indexOfKey(comparable);
        if (i < 0) {
            return this.overflowMap.get(comparable);
        }
        return ((KeyValueEntry) this.entries.get(i)).value;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int listSize = this.entries.size();
        for (int i = 0; i < listSize; i++) {
            result += ((KeyValueEntry) this.entries.get(i)).hashCode();
        }
        // A TreeMap's hash code is the sum of its entries' hash codes, so adding it keeps the
        // total a sum over all entries.
        if (this.overflowMap.size() > 0) {
            return result + this.overflowMap.hashCode();
        }
        return result;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int i = indexOfKey(comparable);
        if (i >= 0) {
            return removeEntryAt(i);
        }
        // A key absent from the list can only be in the overflow map.
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflowMap.size();
    }
}
