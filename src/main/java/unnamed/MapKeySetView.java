/*
 * Exposes the keys of an AnimatorList as a Collection view backed by that map: queries read the
 * map directly, removals delete whole entries from it, and adding is unsupported.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySetView implements Collection {
    public final AnimatorList map;

    public MapKeySetView(AnimatorList map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clears the whole map, values included, not just this view.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.indexOfKey(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first missing element; an empty collection gives true.
        for (Object element : collection) {
            if (!this.contains(element)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {
        AnimatorList map = this.map;
        int index = map.indexOfKey(element);
        if (index >= 0) {
            // Removes the key together with its value.
            map.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        AnimatorList map = this.map;
        int count = map.count;
        boolean changed = false;

        for (int index = 0; index < count; index++) {
            // Each key is tested with collection.contains; for example, with keys [a, b, c] and
            // {b}, b at index 1 is removed, c moves to index 1, and the loop checks index 1 again.
            if (collection.contains(map.keyAt(index))) {
                map.removeAt(index);
                // Stay on the same index, the next element has moved into it.
                index--;
                count--;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        AnimatorList map = this.map;
        // count is a local copy that drops by one with each removal, so the loop bound follows the
        // shrinking map.
        int count = map.count;
        boolean changed = false;

        for (int index = 0; index < count; index++) {
            if (!collection.contains(map.keyAt(index))) {
                map.removeAt(index);
                // Checks the same index again, as in removeAll; for example, with keys [a, b, c]
                // retaining {c}, a and b are both removed at index 0, leaving [c] and returning
                // true.
                index--;
                count--;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapBase map = this.map;
        int count = map.count;
        Object[] result = new Object[count];

        for (int index = 0; index < count; ++index) {
            result[index] = map.keyAt(index);
        }

        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMapBase map = this.map;
        int count = map.count;
        Object[] result = array;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size, and the caller's array is left untouched.
        if (array.length < count) {
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }

        for (int index = 0; index < count; ++index) {
            result[index] = map.keyAt(index);
        }

        // If the array has spare room, the slot after the last key is set to null; for example, 3
        // keys written into an array of length 5 set index 3 and leave index 4 as it was.
        if (result.length > count) {
            result[count] = null;
        }

        return result;
    }
}
