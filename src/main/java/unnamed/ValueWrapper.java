/*
 * Wraps one value, possibly null, so it can be compared, hashed and printed as a unit. equals and
 * hashCode both defer to the wrapped value, and toString prints a Marker value as itself and
 * anything else as Value(...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper {
    public final Object value;
    public static final ValueHelper HELPER = new ValueHelper();

    public ValueWrapper(Object value) {
        this.value = value;
    }

    /**
     * Two wrappers are equal when Intrinsics.areEqual accepts their values; anything that is not a ValueWrapper
     * is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueWrapper) {
            Object otherValue = ((ValueWrapper) other).value;
            if (Intrinsics.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // null hashes to 0, matching equals, which treats two null values as equal.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if (value instanceof Marker) {
            return ((Marker) value).toString();
        }
        return "Value(" + value + ")";
    }
}
