/*
 * Keeps a small, insertion-ordered map of typed keys to values, stored flat in one array so that
 * pair i uses slots 2i and 2i+1. Lookups scan linearly with equals. putValue overwrites the value
 * in place for an ordinary key but always appends for a sticky one, so a sticky key can repeat and
 * indexOfKey and getTyped see only its first pair. Only the first count pairs are live.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends AttributeHelper {
    public Object[] entries;
    public int count;

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final ValueKey getKey(int i) {
        if (i < this.count) {
            // The index is checked against count, not the array length, because the array can hold
            // spare slots past the last pair.
            return (ValueKey) this.entries[i << 1];
        }
        Failure.throwIndexOutOfBounds();
        return null;
    }

    @Override
    public final Object getValue(int i) {
        if (i < this.count) {
            return this.entries[(i << 1) + 1];
        }
        Failure.throwIndexOutOfBounds();
        return null;
    }

    @Override
    public final Object getTyped(ValueKey propertyKey) {
        int indexOfKey = indexOfKey(propertyKey);
        if (indexOfKey != -1) {
            Object value = this.entries[(indexOfKey << 1) + 1];
            return propertyKey.type.cast(value);
        }
        // An absent key gives null, the same as a key whose stored value is null.
        return null;
    }

    public final void putValue(ValueKey propertyKey, Object newValue) {
        // Sticky keys are always appended, even when already present.
        if (!propertyKey.sticky) {
            int index = indexOfKey(propertyKey);
            if (index != -1) {
                this.entries[(index << 1) + 1] = newValue;
                return;
            }
        }
        int newCount = this.count + 1;
        Object[] entries = this.entries;
        int length = entries == null ? 0 : entries.length;
        if (newCount << 1 > length) {
            // First use allocates exactly two slots; after that the length doubles. Example:
            // length 4 holds two pairs, a third needs 6 slots, so the array grows to 8.
            entries = entries == null ? new Object[newCount << 1] : Arrays.copyOf(entries, length << 1);
            this.entries = entries;
        }
        int count = this.count;
        int i = count << 1;
        entries[i] = propertyKey;
        entries[i + 1] = newValue;
        this.count = count + 1;
    }

    public final int indexOfKey(ValueKey propertyKey) {
        for (int i = 0; i < this.count; i++) {
            if (this.entries[i << 1].equals(propertyKey)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata{");
        for (int i = 0; i < this.count; i++) {
            sb.append(" '");
            sb.append(getKey(i));
            sb.append("': ");
            sb.append(getValue(i));
        }
        sb.append(" }");
        return sb.toString();
    }
}
