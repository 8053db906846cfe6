/*
 * Null as an e76 value: it reads as false, as 0.0 and as the string "null", has no iterator,
 * equals any other NullValue, and throws on any function call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements e76 {
    @Override
    public final Boolean b() {
        return Boolean.FALSE;
    }

    @Override
    public final Double c() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NullValue;
    }

    @Override
    public final Iterator f() {
        return null;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String l() {
        return "null";
    }

    @Override
    public final e76 n(String str, uy4 scope, ArrayList arrayList) {
        // The message names the function, e.g. "null has no function foo".
        throw new IllegalStateException("null has no function ".concat(str));
    }

    @Override
    public final e76 q() {
        return e76.f;
    }
}
