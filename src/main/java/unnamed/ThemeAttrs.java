/*
 * Groups int arrays that are built once when the class loads and shared by reference; emptyAttrs
 * and extraAttrs are separate zero-length arrays, and the class is abstract with only static
 * members.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] buttonAttrs;
    public static final int[] emptyAttrs = new int[0];
    public static final int[] extraAttrs;
    public static final int[] itemAttrs;
    public static final int[] mainAttrs;
    public static final int[] stateAttrs;

    static {
        itemAttrs = new int[]{2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197};
        mainAttrs = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969327};
        // Its first two values also end itemAttrs.
        stateAttrs = new int[]{2130969196, 2130969197, 2130969199};
        extraAttrs = new int[0];
        buttonAttrs = new int[]{16843173, 16844052};
    }
}
