/*
 * An immutable Expression holding a literal string with value equality: two instances are equal
 * when their strings are equal, and the hash comes from the string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiteralExpression implements Expression {
    public final String string;

    public LiteralExpression(String string) {
        this.string = string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteralExpression)) {
            return false;
        }
        LiteralExpression literalExpression = (LiteralExpression) obj;
        // Distinct instances holding equal strings compare equal here.
        return Intrinsics.areEqual(this.string, literalExpression.string);
    }

    @Override
    public final int hashCode() {
        return this.string.hashCode();
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("Literal(string=", this.string, ")");
    }
}
