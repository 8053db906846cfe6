/*
 * Predicate whose test is chosen by the byte id. Id 0 keeps existing files, 1 keeps Token
 * instances, 2 keeps cy4 objects whose c is set, and 3 or any other id keeps those whose c is
 * null.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final byte id;

    public FilterPredicate(byte b) {
        this.id = b;
    }

    @Override
    public final boolean test(Object obj) {
        byte b = this.id;
        boolean result = false;
        // Kinds 0, 2 and 3 cast the argument, so a wrong type throws ClassCastException and null
        // throws NullPointerException; kind 1 returns false for null.
        switch (b) {
            case 0:
                if (((File)obj).exists()) {
                    result = true;
                }
                return result;
            case 1:
                if (obj instanceof Token) {
                    result = true;
                }
                return result;
            case 2:
                if (((cy4)obj).c != null) {
                    result = true;
                }
                return result;
            case 3:
            default:
                if (((cy4)obj).c == null) {
                    result = true;
                }
                return result;
        }
    }
}
