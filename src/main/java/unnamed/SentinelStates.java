/*
 * Defines three named Orientation markers, NULL, UNINITIALIZED and DONE, each created once when
 * the class loads and shared as a single instance.
 */
package unnamed;

public abstract class SentinelStates {
    public static final Orientation DONE_STATE;
    public static final Orientation NULL_STATE;
    public static final Orientation UNINITIALIZED_STATE;

    static {
        NULL_STATE = new Orientation("NULL", (byte)1);
        UNINITIALIZED_STATE = new Orientation("UNINITIALIZED", (byte)1);
        DONE_STATE = new Orientation("DONE", (byte)1);
    }
}
