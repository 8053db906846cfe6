/*
 * Wraps a single value, which may be null, with equality and hashCode taken from that value; a
 * null value hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalValue {
    public static final OptionalValueCompanion EMPTY = new OptionalValueCompanion();
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OptionalValue)) {
            return false;
        }

        Object otherValue = ((OptionalValue) other).value;
        return Intrinsics.areEqual(this.value, otherValue);
    }

    @Override
    public final int hashCode() {
        Object current = this.value;
        return current == null ? 0 : current.hashCode();
    }

    @Override
    public final String toString() {
        Object current = this.value;
        String text;
        // An EmptyMarker prints as itself; any other value prints as "Value(x)".
        if (current instanceof EmptyMarker) {
            text = current.toString();
        } else {
            text = "Value(" + current + ')';
        }

        return text;
    }
}
