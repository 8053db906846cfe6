/*
 * Value object pairing a Context with an optional ValueProvider2 of overrides. Equality needs
 * equal contexts and overrides that are either equal or both null, and hashCode and toString use
 * the same two fields. The text form is labelled FlagsContext.
 */
package unnamed;

import android.content.Context;

public final class xo7 {
    public final Context context;
    public final ValueProvider2 hermeticFileOverrides;

    public xo7(Context context, ValueProvider2 hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof xo7)) {
            return false;
        }
        xo7 other = (xo7) obj;
        // context must be non-null: a null context makes equals, hashCode and toString throw
        // NullPointerException.
        if (!this.context.equals(other.context)) {
            return false;
        }
        ValueProvider2 overrides = this.hermeticFileOverrides;
        ValueProvider2 otherOverrides = other.hermeticFileOverrides;
        return overrides == null ? otherOverrides == null : overrides.equals(otherOverrides);
    }

    @Override
    public final int hashCode() {
        // The hash is (h(context) ^ 1000003) * 1000003 ^ h(overrides), with null overrides
        // counting as 0, so equal objects hash alike.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        ValueProvider2 overrides = this.hermeticFileOverrides;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String obj = this.context.toString();
        String valueOf = String.valueOf(this.hermeticFileOverrides);
        // The buffer is pre-sized: 45 covers the two labels (21 + 24 characters) and 1 covers the
        // closing brace.
        StringBuilder sb = new StringBuilder(obj.length() + 45 + valueOf.length() + 1);
        sb.append("FlagsContext{context=");
        sb.append(obj);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
