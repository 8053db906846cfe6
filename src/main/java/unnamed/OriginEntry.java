/*
 * Value type holding an origin string with quota and usage numbers. Equality compares all three
 * fields, and origin must not be null because both equals and hashCode call methods on it.
 */
package unnamed;

public final class OriginEntry {
   public final String origin;
   public final long quota;
   public final long usage;

   public OriginEntry(long quota, long usage, String origin) {
      this.origin = origin;
      this.quota = quota;
      this.usage = usage;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof OriginEntry) {
            OriginEntry entry = (OriginEntry)other;
            if (this.origin.equals(entry.origin) && this.quota == entry.quota && this.usage == entry.usage) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int hash = this.origin.hashCode() * 31;
      // The origin hash times 31 seeds the chain; FileUtils2.j folds in quota with multiplier 31,
      // then the usage hash is added.
      int combined = FileUtils2.j(this.quota, hash, 31);
      return Long.hashCode(this.usage) + combined;
   }

   @Override
   public String toString() {
      return "OriginEntry(origin=" + this.origin + ", quota=" + this.quota + ", usage=" + this.usage + ")";
   }
}
