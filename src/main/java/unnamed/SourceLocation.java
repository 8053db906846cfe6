/*
 * Mutable holder for an int location, where Integer.MIN_VALUE marks absence. hasLocation tests for
 * that marker, and toString appends the value to the default object text.
 */
package unnamed;

public final class SourceLocation {
   public int location;

   public SourceLocation(int location) {
      this.location = location;
   }

   public final boolean hasLocation() {
      boolean result = false;
      int value = this.location;
      if(value != Integer.MIN_VALUE) {
         result = true;
      }

      return result;
   }

   @Override
   public final String toString() {
      return DialogUtils.appendAndBuild(new StringBuilder(super.toString()).append("{ location = "), this.location, " }");
   }
}
