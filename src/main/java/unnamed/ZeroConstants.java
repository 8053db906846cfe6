/*
 * Holds ZERO, set to 0, and builds a TokenHashIndex(0) during class loading.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new TokenHashIndex(0);
    }
}
