/*
 * Iterates a MapStore by position and serves as the Map.Entry for the current position itself, so
 * next() returns this same object instead of allocating entries. index is the current slot and end
 * the last slot, and valid is true only between a next() and a remove(). The entry methods read
 * and write the map at index, so an entry kept after the iterator moves reflects the new position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryIterator implements Iterator, Map.Entry {

    public final MapStore map;
    /**
     * -1 means before the first element, and next() moves it to 0.
     */
    public int index = -1;
    /**
     * This is the last index to visit. It starts at size - 1 and drops by one on each remove, so
     * an empty map gives -1 and hasNext() is false from the start.
     */
    public int end;
    public boolean valid;

    public MapEntryIterator(final MapStore map) {
        this.map = map;
        this.end = map.size - 1;
    }

    @Override
    public final boolean equals(final Object other) {
        // With no current position there is no entry to compare, so the call goes to
        // Failures.fail, and false is returned only if that call returns.
        if (this.valid) {
            boolean result = false;

            // The entries are equal when the other entry's key and value each match the current
            // slot under Intrinsics.areEqual, which treats two nulls as equal.
            if ((other instanceof Map.Entry) && Intrinsics.areEqual(((Map.Entry) other).getKey(),
                    this.map.keyAt(this.index)) &&
                    Intrinsics.areEqual(((Map.Entry) other).getValue(), this.map.valueAt(this.index))) {
                result = true;
            }

            return result;
        } else {
            Failures.fail("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    @Override
    public final Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.index);
        } else {
            Failures.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.index);
        } else {
            Failures.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final int hashCode() {
        if (this.valid) {
            Object key = this.map.keyAt(this.index);

            int valueHash = 0;
            // A null key or value counts as 0, and the two hashes are XORed as the Map.Entry rule
            // requires. For example, a key hash of 6 with a null value gives 6.
            int hashKey = (key == null) ? valueHash : key.hashCode();
            Object value = this.map.valueAt(this.index);
            if (value != null) {
                valueHash = value.hashCode();
            }

            return hashKey ^ valueHash;
        } else {
            Failures.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // The index advances before valid is set, so the returned entry points at the new
            // slot.
            ++this.index;
            this.valid = true;
            return this;
        } else {
            ThrowNoSuchElement.throwIt();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (this.valid) {
            // Removal shifts later slots down, so index and end both step back by one. For
            // example, with size 3, removing at 0 leaves index -1 and end 1, and the next next()
            // reads what used to be slot 1.
            this.map.removeAt(this.index);
            --this.index;
            --this.end;
            // Clearing valid makes a second remove() without a next() in between throw
            // IllegalStateException.
            this.valid = false;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final Object setValue(Object value) {
        if (this.valid) {
            return this.map.setValueAt(this.index, value);
        } else {
            Failures.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final String toString() {
        // This reads through getKey and getValue, so outside a valid position it goes to
        // Failures.fail just as they do.
        return DialogUtils.concat(String.valueOf(this.getKey()), "=", String.valueOf(this.getValue()));
    }
}
