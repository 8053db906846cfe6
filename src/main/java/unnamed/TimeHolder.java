/*
 * Immutable wrapper for one long value fixed at construction.
 */
package unnamed;

public final class TimeHolder {
   public final long value;

   public TimeHolder(long value) {
      this.value = value;
   }
}
