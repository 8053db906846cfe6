/*
 * Exposes the keys of an IndexedMap as a Set. Size, membership, iteration, add and clear all
 * delegate to the stored map, so changes made through either object show in the other. EMPTY wraps
 * IndexedMap.EMPTY and is shared by every user of it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends CountedSet implements Serializable {
    public static final MapBackedSet EMPTY = new MapBackedSet(IndexedMap.EMPTY);
    public final IndexedMap backingMap;

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }
    
    @Override
    public final int count() {
        return backingMap.keyCount;
    }
    
    @Override
    public final Iterator iterator() {
        var backingMap = this.backingMap;
        return new NodeIterator(backingMap, (byte) 1);
    }
    
    @Override
    public final boolean contains(Object element) {
        return backingMap.containsKey(element);
    }
    
    @Override
    public final boolean add(Object element) {
        return backingMap.addKey(element) >= 0;
    }
    
    @Override
    public final void clear() {
        backingMap.clear();
    }
    
    @Override
    public final boolean remove(Object element) {
        var backingMap = this.backingMap;
        backingMap.checkMutable();
        
        // A negative index means the element is absent, so nothing is removed and false is
        // returned. checkMutable runs before the lookup, even for absent elements.
        int index = backingMap.indexOf(element);
        if (index < 0) {
            return false;
        }
        
        backingMap.removeAt(index);
        return true;
    }
    
    @Override
    public final boolean addAll(Collection elements) {
        backingMap.checkMutable();
        // The three bulk operations call checkMutable before the inherited implementation runs.
        return super.addAll(elements);
    }
    
    @Override
    public final boolean removeAll(Collection elements) {
        backingMap.checkMutable();
        return super.removeAll(elements);
    }
    
    @Override
    public final boolean retainAll(Collection elements) {
        backingMap.checkMutable();
        return super.retainAll(elements);
    }
    
    public MapBackedSet(IndexedMap backingMap) {
        super(0);
        this.backingMap = backingMap;
    }
    
    public MapBackedSet() {
        this(new IndexedMap());
    }
}
