/*
 * Holds ZERO as 0; class loading also constructs, then drops, an IndexHolder(0).
 */
package unnamed;

public abstract class IndexConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      new IndexHolder(0);
   }
}
