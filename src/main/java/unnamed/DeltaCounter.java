/*
 * Mutable counter whose equality, hash and text form all follow its current count.
 */
package unnamed;

public final class DeltaCounter {
   public int count;

   /**
    * Two counters are equal exactly while their counts match. The hash is Integer.hashCode of the
    * count, so both change whenever count is updated.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter counter = (DeltaCounter)other;
         return this.count == counter.count;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return FileUtils2.format("DeltaCounter(count=", this.count, ")");
   }
}
