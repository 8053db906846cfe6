/*
 * Immutable list view over the first length slots of a backing array, always starting at offset 0.
 * The array is stored as given and handed out by internalArray, so callers must not change it
 * afterwards. EMPTY shares one zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableListBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(final int i, final Object[] array) {
        this.elements = array;
        this.length = i;
    }

    @Override
    public int copyInto(final Object[] array) {
        // The destination must hold at least length slots. The return value is the count written,
        // for example 3 for a three-element list.
        System.arraycopy(this.elements, 0, array, 0, this.length);
        return this.length;
    }

    @Override
    public Object get(final int index) {
        // Bounds are checked against length, not the array size, so slots past length are
        // unreachable. A null slot throws NullPointerException.
        CursorUtil.checkElementIndex(index, this.length);
        final Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public int length() {
        return this.length;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return this.length;
    }
}
