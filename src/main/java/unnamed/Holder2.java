/*
 * Holds two singletons that are created once, when the class is initialised.
 */
package unnamed;

public final class Holder2 {
    public static final Holder2 primary;
    public static final SecondaryHolder secondary;

    static {
        primary = new Holder2();
        secondary = new SecondaryHolder();
    }
}
