/*
 * Integer progression whose equality, hash and text depend only on first and last, ignoring step,
 * with all empty intervals treated as equal.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntInterval extends IntProgression {
   /**
    * Since 1 > 0, this interval is empty.
    */
   public static final IntInterval EMPTY = new IntInterval(1, 0, 1);

   public IntInterval(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntInterval) {
         if (this.isEmpty() && ((IntInterval)other).isEmpty()) {
            return true;
         } else {
            IntProgression progression = (IntInterval)other;
            int ownValue = this.first;
            int otherValue = progression.first;
            if (ownValue == otherValue) {
               ownValue = this.last;
               int otherLast = progression.last;
               if (ownValue == otherLast) {
                  return true;
               }
            }

            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Empty intervals share -1; otherwise 2..5 hashes to 2*31+5 = 67.
      return this.isEmpty() ? -1 : this.first * 31 + this.last;
   }

   @Override
   public final boolean isEmpty() {
      // Checks only first > last, so 5..1 with step -1 counts as empty here.
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
