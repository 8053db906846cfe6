package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing depend only on value. hashCode requires a non-null value, although equals
 * tolerates null.
 */
public final class InfixToken implements Expression {
    public final String value;

    public InfixToken(String value) {
        super();
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Infix(string=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InfixToken)) {
            return false;
        } else {
            InfixToken that = (InfixToken) obj;
            return Intrinsics.areEqual(this.value, that.value);
        }
    }
}
