/*
 * Value holder for a layout id; its equality, hash and string form all follow that one int.
 */
package unnamed;

public final class LayoutInfo {
   public final int layoutId;

   public LayoutInfo(int layoutId) {
      this.layoutId = layoutId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LayoutInfo)) {
         return false;
      } else {
         LayoutInfo info = (LayoutInfo)other;
         // Two instances are equal exactly when their ids match, which agrees with the
         // Integer.hashCode used for the hash.
         return this.layoutId == info.layoutId;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.layoutId);
   }

   @Override
   public final String toString() {
      return "LayoutInfo(layoutId=" + this.layoutId + ")";
   }
}
