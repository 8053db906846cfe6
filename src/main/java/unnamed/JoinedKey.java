/*
 * Value key that pairs an Integer with any object and is compared through equals and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
   public final Integer left;
   public final Object right;

   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof JoinedKey) {
            JoinedKey key = (JoinedKey)other;
            // left is compared with equals, so left must be non-null; right may be null on either
            // side.
            if (this.left.equals(key.left) && Intrinsics.areEqual(this.right, key.right)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int leftHash = this.left.hashCode() * 31;
      Object right = this.right;
      int rightHash = 0;
      // Enums hash by ordinal so the value is stable across runs.
      if (right instanceof Enum) {
         rightHash = ((Enum)right).ordinal();
      } else if (right != null) {
         rightHash = right.hashCode();
      }

      // Example: left 2 and right null give 2*31 + 0 = 62; an enum right adds its ordinal instead.
      return leftHash + rightHash;
   }

   @Override
   public final String toString() {
      return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
   }
}
