/*
 * Holds a one-element array with a single attribute resource id, shared as a static constant.
 */
package unnamed;

public abstract class AttributeIds {
   public static final int[] ATTRS = new int[]{2130969868};
}
