/*
 * Base class for read-only collections. Every mutating method throws
 * UnsupportedOperationException, and subclasses supply contains, asList, readOnlyIterator and
 * copyIntoArray. toArray sizes the target array; when a subclass exposes a backing array range it
 * copies directly from that range, and otherwise it relies on copyIntoArray.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyList asList();

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyIntoArray(Object[] objArr);

    /**
     * Null by default, which means no backing array is exposed. A subclass that returns an array
     * must also override internalArrayStart and internalArrayEnd, because both throw by default.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public boolean isPartialView() {
        return true;
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException for a null array before doing any work.
        objArr.getClass();
        int size = size();
        // If the target is too small, copies the backing range when there is one, keeping the
        // target's array type. Otherwise it allocates a new array with the same component type and
        // the exact size.
        if (objArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (objArr.length > size) {
            // If the target is larger, sets the slot just past the elements to null; for example,
            // size 3 in a length-5 array sets index 3.
            objArr[size] = null;
        }
        copyIntoArray(objArr);
        return objArr;
    }
}
