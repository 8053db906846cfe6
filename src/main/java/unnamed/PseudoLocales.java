/*
 * Holds the constant NO_FLAGS, set to 0 when the class initializes.
 */
package unnamed;

import java.util.Locale;

public abstract class PseudoLocales {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
