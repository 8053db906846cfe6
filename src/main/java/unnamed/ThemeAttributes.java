/*
 * Holds one shared static array of twelve int constants, exposed as attrs.
 */
package unnamed;

public abstract class ThemeAttributes {
  public static final int[] attrs = new int[]{
    16842948, 16842987, 16842993,
    2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
    2130969340, 2130969708, 2130969797, 2130969818
  };
}
