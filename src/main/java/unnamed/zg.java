/*
 * Immutable key over three values. Equality checks each value through z47.k, and the hash is fixed
 * at construction.
 */
package unnamed;

import java.util.Arrays;

public final class zg {

    public final bn3 b;
    public final rg c;
    public final String d;
    public final int a;

    public zg(bn3 api, rg options, String tag) {
        this.b = api;
        this.c = options;
        this.d = tag;
        // The hash is computed once from all three values, in order. If a held object later
        // changes its own hash, this stored value does not follow.
        this.a = Arrays.hashCode(new Object[]{api, options, tag});
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof zg)) {
                return false;
            }
            zg key = (zg) other;
            if (!z47.k(this.b, key.b) ||
                    !z47.k(this.c, key.c) ||
                    !z47.k(this.d, key.d)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a;
    }
}
