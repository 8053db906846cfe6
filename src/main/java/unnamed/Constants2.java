/*
 * Holds INITIAL_VALUE, set to 0, and builds an IntBox(0) once when the class loads.
 */
package unnamed;

public abstract class Constants2 {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new IntBox(0);
    }
}
