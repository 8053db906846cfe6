/*
 * Holds a key and a value, with equality and hashing based on both and a toString of the form
 * CustomAttribute{key=..., value=...}.
 */
package unnamed;

public final class gr extends w31 {
   public final String a;
   public final String b;

   public gr(String key, String value) {
      super();
      this.a = key;
      this.b = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Both fields must be non-null, because equals and hashCode call methods on them.
      if (other != this) {
         if (other instanceof w31) {
            gr attribute = (gr) (w31) other;
            String otherKey = attribute.a;
            if (this.a.equals(otherKey) && this.b.equals(attribute.b)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Multiplies by the prime 1000003 and XORs, so swapping key and value generally changes the
      // hash.
      return (this.a.hashCode() ^ 1000003) * 1000003 ^ this.b.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilderHelper.concat(new StringBuilder("CustomAttribute{key=").append(this.a).append(", value="), this.b, "}");
   }
}
