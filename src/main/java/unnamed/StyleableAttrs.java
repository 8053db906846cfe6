/*
 * Holds two fixed arrays of attribute resource ids as static constants.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] primaryAttrIds = {2130969326, 2130969840};
    public static final int[] secondaryAttrIds = {16842931, 2130969341, 2130969342, 2130969343, 2130969392, 2130969402, 2130969403};
}
