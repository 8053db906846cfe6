/*
 * Holds two values of any type, either of which may be null, and compares, hashes and prints them
 * as an ordered pair.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValuePair)) {
            return false;
        } else {
            ValuePair pair = (ValuePair)other;
            // Both components are compared with null-safe equality, so two pairs of nulls are
            // equal.
            if (!Intrinsics.areEqual(this.first, pair.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, pair.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int firstHash;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }

        int result = firstHash * 31;
        Object second = this.second;
        int secondHash = 0;
        if (second != null) {
            secondHash = second.hashCode();
        }

        // A null component counts as 0. For first null and second "a" the result is 0 * 31 + 97 =
        // 97, while swapping them gives 97 * 31 = 3007.
        return result + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
