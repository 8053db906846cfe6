/*
 * Mutable holder for a first index, a last index and a float ratio.
 */
package unnamed;

public final class MeasuredRange {
   public int firstIndex;
   public int lastIndex;
   public float ratio;
}
