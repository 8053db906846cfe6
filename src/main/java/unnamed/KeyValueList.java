/*
 * Read-only list view over one half of an interleaved array of pairs. It returns either the even
 * or the odd slots, with a fixed size given at construction.
 */
package unnamed;

import java.util.Objects;

public final class KeyValueList extends d03 {
    public final transient Object[] entries;
    public final transient boolean keysFirst;
    public final transient int size;

    public KeyValueList(Object[] entries, int keysFirst, int size) {

        this.entries = entries;
        // Any nonzero value selects the odd slots.
        this.keysFirst = keysFirst != 0;
        this.size = size;

    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final Object get(int index) {
        tr6.h(index, this.size);
        Object[] entries = this.entries;
        // Entries alternate in the array; the flag selects the odd slots
        int position = index << 1;
        // With keysFirst true, index 2 reads entries[5]; with it false, index 2 reads entries[4].
        Object element = entries[this.keysFirst ? position + 1 : position];
        // A null slot throws NullPointerException here instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }
}
