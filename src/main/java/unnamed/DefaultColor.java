/*
 * Holds one int color; the no-argument constructor fills in -256.
 */
package unnamed;

public final class DefaultColor extends ColorBase {
   public final int color;

   public DefaultColor() {
      this(-256);
   }

   public DefaultColor(int color) {
      this.color = color;
   }
}
