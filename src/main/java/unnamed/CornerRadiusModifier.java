/*
 * Wraps a CornerRadiusValue as a CosmeticRulesSource, with value-style equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class CornerRadiusModifier implements CosmeticRulesSource {
   public final CornerRadiusValue radius;

   public CornerRadiusModifier(CornerRadiusValue radius) {
      this.radius = radius;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof CornerRadiusModifier) {
            CornerRadiusModifier modifier = (CornerRadiusModifier) other;
            // Equality holds only when both modifiers hold the same radius instance.
            if (this.radius != modifier.radius) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.radius.hashCode();
   }

   @Override
   public final String toString() {
      return "CornerRadiusModifier(radius=" + this.radius + ")";
   }
}
