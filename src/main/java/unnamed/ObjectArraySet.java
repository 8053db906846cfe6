/*
 * A Set backed by two parallel arrays, hashes and values. SearchEditTextBase.findIndex locates an
 * element by its hash and returns a negative result when it is absent; add reads that result as
 * the complement of the insertion point and shifts later entries right to keep the order findIndex
 * relies on. Removal shifts entries left and can shrink the arrays, and clear returns both to the
 * shared empty arrays. Mutators save size at the start and throw ConcurrentModificationException
 * if it changed before they finish.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ObjectArraySet implements Collection, Set, KMappedMarker {
    /**
     * hashes[i] is the hash of values[i]; only the first size slots of each array are meaningful.
     */
    public int[] hashes = DownloadUtilsKt.EMPTY_INTS;
    public Object[] values = DownloadUtilsKt.EMPTY_OBJECTS;
    public int size;

    /**
     * A capacity of zero or less keeps the shared empty arrays until the first add.
     */
    public ObjectArraySet(int capacity) {
        if (capacity > 0) {
            this.hashes = new int[capacity];
            this.values = new Object[capacity];
        }
    }

    @Override
    public final boolean add(Object value) {
        int index3 = this.size;

        int hash = 0;
        int index2;
        // null is stored with hash 0 and searched for the same way.
        if (value == null) {
            index2 = SearchEditTextBase.findIndex(this, null, 0);
        } else {
            hash = value.hashCode();
            index2 = SearchEditTextBase.findIndex(this, value, hash);
        }

        if (index2 >= 0) {
            // An element already present leaves the set unchanged.
            return false;
        } else {
            // Converts the negative search result back to the insertion point; -3 becomes 2.
            index2 = ~index2;
            int[] oldHashes = this.hashes;
            int growSize = oldHashes.length;
            // Grows only when full: up to 3 elements gives 4 slots, 4 to 7 gives 8, and from 8 on
            // size times 1.5, so a full set of 8 grows to 12.
            if (index3 >= growSize) {
                if (index3 >= 8) {
                    growSize = (index3 >> 1) + index3;
                } else if (index3 >= 4) {
                    growSize = 8;
                } else {
                    growSize = 4;
                }

                Object[] oldValues = this.values;
                this.hashes = new int[growSize];
                this.values = new Object[growSize];

                // size was saved at entry; a different value now means the set changed during the
                // search or resize.
                if (index3 != this.size) {
                    throw new ConcurrentModificationException();
                }

                if (this.hashes.length != 0) {
                    ArrayUtils.copyIntsSelected(oldHashes.length, 6, oldHashes, this.hashes);
                    ArrayUtils.copyObjectsSelected(0, oldValues.length, 6, oldValues, this.values);
                }
            }

            // Shifts entries from the insertion point up to the old size one slot right to free
            // the slot.
            if (index2 < index3) {
                int[] ints2 = this.hashes;
                int into1 = index2 + 1;
                ArrayUtils.copyIntRange(into1, index2, index3, ints2, ints2);
                Object[] objs2 = this.values;
                ArrayUtils.copyObjectRange(into1, index2, index3, objs2, objs2);
            }

            int index4 = this.size;
            // The slot is written only if size is still the value saved at entry and the slot lies
            // inside the array.
            if (index3 == index4 && index2 < this.hashes.length) {
                this.hashes[index2] = hash;
                this.values[index2] = value;
                this.size = index4 + 1;
                return true;
            }

            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Pre-sizes to exactly size plus the argument's size, then adds one element at a time;
        // duplicates leave spare capacity.
        int index1 = this.size;
        int[] ints2 = this.hashes;
        int index2 = elements.size() + index1;

        int index3 = this.size;
        if (ints2.length < index2) {
            Object[] oldValues = this.values;
            int[] oldHashes = this.hashes;
            this.hashes = new int[index2];
            this.values = new Object[index2];
            if (index3 > 0) {
                ArrayUtils.copyIntsSelected(index3, 6, oldHashes, this.hashes);
                ArrayUtils.copyObjectsSelected(0, this.size, 6, oldValues, this.values);
            }
        }

        if (this.size != index3) {
            throw new ConcurrentModificationException();
        } else {
            Iterator elementsItter = elements.iterator();

            boolean modified;
            // Returns true if any single add changed the set.
            for (modified = false; elementsItter.hasNext(); modified |= this.add(elementsItter.next()));

            return modified;
        }
    }

    @Override
    public final void clear() {
        int index = this.size;
        if (index != 0) {
            // Clearing also drops capacity by returning to the shared empty arrays; clearing an
            // empty set changes nothing.
            this.hashes = DownloadUtilsKt.EMPTY_INTS;
            this.values = DownloadUtilsKt.EMPTY_OBJECTS;
            index = 0;
            this.size = 0;
        }

        if (index != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        int index;
        if (element == null) {
            index = SearchEditTextBase.findIndex(this, null, 0);
        } else {
            index = SearchEditTextBase.findIndex(this, element, element.hashCode());
        }

        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first missing element; an empty argument gives true.
        Iterator elementsItter = elements.iterator();

        do {
            if (!elementsItter.hasNext()) {
                return true;
            }
        } while (this.contains(elementsItter.next()));

        return false;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Set with the same size that contains each of this set's elements, in any
        // order.
        if (this == other) {
            return true;
        } else {
            if (other instanceof Set) {
                if (this.size != ((Set) other).size()) {
                    return false;
                }

                int itemIdx = this.size;
                int index = 0;

                boolean contains;
                while (true) {
                    if (index >= itemIdx) {
                        contains = true;
                        break;
                    }

                    Object item = this.values[index];

                    try {
                        contains = ((Set) other).contains(item);
                    } catch (NullPointerException e) {
                        return false;
                    } catch (ClassCastException e) {
                        return false;
                    }

                    if (!contains) {
                        contains = false;
                        break;
                    }

                    index += 1;
                }

                if (contains) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Removes the entry at index, which must be below size, and returns its value. Removing the
     * last element clears the set entirely.
     */
    public final Object removeAt(int index) {
        int index1 = this.size;
        Object value = this.values[index];
        if (index1 <= 1) {
            this.clear();
        } else {
            int index2 = index1 - 1;
            int[] ints = this.hashes;

            int index3;
            // Shrinks when capacity exceeds 8 and size is under a third of it. The new capacity is
            // 8, or size times 1.5 when size is above 8, so capacity 30 with size 9 shrinks to 13.
            if (ints.length > 8 && index1 < ints.length / 3) {
                if (index1 > 8) {
                    index3 = index1 + (index1 >> 1);
                } else {
                    index3 = 8;
                }

                int[] oldHashes = this.hashes;
                Object[] oldValues = this.values;
                this.hashes = new int[index3];
                this.values = new Object[index3];
                // Copies the entries before index into the new arrays.
                if (index > 0) {
                    ArrayUtils.copyIntsSelected(index, 6, oldHashes, this.hashes);
                    ArrayUtils.copyObjectsSelected(0, index, 6, oldValues, this.values);
                }

                // Copies the entries after index one slot left into the new arrays.
                if (index < index2) {
                    int[] newHashes = this.hashes;
                    int next = index + 1;
                    ArrayUtils.copyIntRange(index, next, index1, oldHashes, newHashes);
                    ArrayUtils.copyObjectRange(index, next, index1, oldValues, this.values);
                }
            } else {
                // Without shrinking, entries after index move left in place.
                if (index < index2) {
                    ints = this.hashes;
                    int next = index + 1;
                    ArrayUtils.copyIntRange(index, next, index1, ints, ints);
                    Object[] oldValues = this.values;
                    ArrayUtils.copyObjectRange(index, next, index1, oldValues, oldValues);
                }

                // Clears the now-unused last slot so the array no longer holds that reference.
                this.values[index2] = null;
            }

            if (index1 != this.size) {
                throw new ConcurrentModificationException();
            }

            this.size = index2;
        }

        return value;
    }

    @Override
    public final int hashCode() {
        // Sums the stored hashes, which equals the Set contract's sum of element hashCodes, with
        // null counting 0 and overflow wrapping.
        int[] ints = this.hashes;
        int result = 0;
        int count = this.size;

        for (int i = 0; i < count; ++i) {
            result += ints[i];
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index;
        if (element == null) {
            index = SearchEditTextBase.findIndex(this, null, 0);
        } else {
            index = SearchEditTextBase.findIndex(this, element, element.hashCode());
        }

        if (index >= 0) {
            // removeAt shifts entries and may shrink the arrays.
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        // Each element of the argument is removed at most once; elements absent from this set are
        // ignored.
        boolean modified = false;
        Iterator elementsItter = elements.iterator();

        while (elementsItter.hasNext()) {
            modified |= this.remove(elementsItter.next());
        }

        return modified;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean modified = false;

        // Walks from the back, so removeAt's left shift only moves entries that were already
        // checked.
        for (int index = this.size - 1; -1 < index; index--) {
            Object item = this.values[index];
            if (!CollectionUtils2.containsItem((Iterable) elements, item)) {
                this.removeAt(index);
                modified = true;
            }
        }

        return modified;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray() {
        Object[] values = this.values;
        int index = this.size;
        ArrayUtilsKt.checkBounds(index, values.length);
        // The copy is exactly size long, so capacity slots are not exposed.
        return Arrays.copyOfRange(values, 0, index);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int index = this.size;
        // Follows the Collection contract: a too-small array is replaced by a new one of the same
        // component type, and a larger one gets null right after the last element.
        if (array.length < index) {
            Class clazz = array.getClass().getComponentType();
            Object[] newArray = (Object[]) Array.newInstance(clazz, index);
            array = newArray;
        } else if (array.length > index) {
            array[index] = null;
        }

        ArrayUtils.copyObjectRange(0, 0, this.size, this.values, array);
        return array;
    }

    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        } else {
            // Pre-sizes the buffer at 14 characters per element.
            StringBuilder buffer = new StringBuilder(this.size * 14);
            buffer.append('{');
            int index = this.size;

            for (int i = 0; i < index; ++i) {
                if (i > 0) {
                    buffer.append(", ");
                }

                Object element = this.values[i];
                // An element that is this set is printed as "(this Set)" instead of recursing into
                // toString.
                if (element != this) {
                    buffer.append(element);
                } else {
                    buffer.append("(this Set)");
                }
            }

            buffer.append('}');
            String result = buffer.toString();
            return result;
        }
    }
}
