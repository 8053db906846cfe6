/*
 * Immutable value that pairs an Android context with optional overrides, with field-by-field
 * equality, a matching hash and a readable string.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    /**
     * Must not be null: equals, hashCode and toString all call methods on it.
     */
    public final Context context;
    public final ValueProvider2 hermeticFileOverrides;

    public FlagsContext(Context context, ValueProvider2 valueProvider2) {
        this.context = context;
        this.hermeticFileOverrides = valueProvider2;
    }

    /**
     * Contexts must be equal, and the overrides match when both are null or both are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagsContext)) {
            return false;
        }
        ValueProvider2 valueProvider22 = this.hermeticFileOverrides;
        FlagsContext flagsContext = (FlagsContext) obj;
        ValueProvider2 valueProvider23 = flagsContext.hermeticFileOverrides;
        return this.context.equals(flagsContext.context) && (valueProvider22 == null ? valueProvider23 == null : valueProvider22.equals(valueProvider23));
    }

    @Override
    public final int hashCode() {
        // Follows the same rule as equals, with null overrides hashing as 0.
        int iHashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        ValueProvider2 valueProvider2 = this.hermeticFileOverrides;
        return iHashCode ^ (valueProvider2 == null ? 0 : valueProvider2.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.context.toString();
        String string2 = String.valueOf(this.hermeticFileOverrides);
        int length = string.length();
        // Capacity is the exact result length: 45 characters of fixed labels, plus both values,
        // plus 1 for the closing brace.
        StringBuilder sb = new StringBuilder(length + 45 + string2.length() + 1);
        DialogUtils.appendParts(sb, "FlagsContext{context=", string, ", hermeticFileOverrides=", string2);
        return sb.append("}").toString();
    }
}
