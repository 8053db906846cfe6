/*
 * Holds one long, set at construction in the final field millis.
 */
package unnamed;

public final class TimeValue {
   public final long millis;

   public TimeValue(long millis) {
      this.millis = millis;
   }
}
