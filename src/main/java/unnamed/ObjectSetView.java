/*
 * A Set view over an AnimatorList. Lookups, removals, clear and bulk retain/remove operations go
 * straight to the backing list, so changes made through the view change the list, while add and
 * addAll are refused. Hashing and both toArray forms read entries by index through valueAt, from
 * index 0 to size-1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetView implements Set {
    public final AnimatorList map;

    public ObjectSetView(AnimatorList animatorList) {
        this.map = animatorList;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        // Clearing the view empties the backing list itself.
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllEntries(collection);
    }

    @Override // java.util.Collection
    public final boolean equals(Object obj) {
        AnimatorList animatorList = this.map;
        if (this == obj) {
            return true;
        }
        // Any Set counts as equal when it has the same size and the list holds all of its entries.
        // A NullPointerException or ClassCastException from that check means not equal rather than
        // propagating.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (animatorList.size == set.size() && animatorList.containsAllEntries(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final int hashCode() {
        AnimatorList animatorList = this.map;
        int i = 0;
        // Sums the hash of each entry from index size-1 down to 0, with null counting 0. For
        // example, entries hashing 3 and 5 give 8, whatever their order, as the Set contract
        // needs.
        for (int i2 = animatorList.size - 1; i2 >= 0; i2--) {
            Object valueAt = animatorList.valueAt(i2);
            i += valueAt == null ? 0 : valueAt.hashCode();
        }
        return i;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayIterator(this.map, (byte) 0);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        AnimatorList animatorList = this.map;
        // Finds the index first, so removeAt only runs for an entry that is present. An absent
        // entry leaves the list unchanged and returns false.
        int indexOf = animatorList.indexOf(obj);
        if (indexOf >= 0) {
            animatorList.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllEntries(collection);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllEntries(collection);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        AnimatorList animatorList = this.map;
        int i = animatorList.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = animatorList.valueAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        AnimatorList animatorList = this.map;
        int i = animatorList.size;
        // A too-short array is replaced by a new one of the same component type and exact size. A
        // longer array gets null just past the last entry: for example, 2 entries copied into a
        // length-4 array set index 2 to null and leave index 3 as it was.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = animatorList.valueAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
