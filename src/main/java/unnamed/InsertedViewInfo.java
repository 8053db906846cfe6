/*
 * Holds a main view id, a complex view id and a map of child entries. A second constructor fills
 * defaults chosen by a bitmask. Equality compares all three fields, and the hash combines them in
 * order.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsertedViewInfo {
   public final int mainViewId;
   public final int complexViewId;
   public final Map children;

   public InsertedViewInfo(int mainViewId, int complexViewId, Map children) {
      this.mainViewId = mainViewId;
      this.complexViewId = complexViewId;
      this.children = children;
   }

   // Bits of defaultMask select the defaults: -1 for the ids, an empty map for the children.
   public InsertedViewInfo(int mainViewId, int complexViewId, Map children, int defaultMask) {
      // defaultMask 5 sets bits 1 and 4. That gives mainViewId -1, keeps the given complexViewId,
      // and uses an empty map for children.
      this((defaultMask & 1) != 0 ? -1 : mainViewId, (defaultMask & 2) != 0 ? -1 : complexViewId, (defaultMask & 4) != 0 ? MapsKt.emptyMap() : children);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof InsertedViewInfo) {
            InsertedViewInfo info = (InsertedViewInfo) other;
            // The children maps are compared null-safely, and the ids are compared as primitives.
            if (this.mainViewId == info.mainViewId && this.complexViewId == info.complexViewId && Intrinsics.areEqual(this.children, info.children)) {
               return result;
            }
         }

         // This is reached for a different type, or when any field differs.
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The main id hash is multiplied by 31, mixed with the complex id through
      // FileUtils2.mixIntHash, and then the children hash is added.
      int hash = Integer.hashCode(this.mainViewId) * 31;
      int withComplex = FileUtils2.mixIntHash(this.complexViewId, hash, 31);
      // This requires children to be non-null.
      return this.children.hashCode() + withComplex;
   }

   @Override
   public final String toString() {
      return "InsertedViewInfo(mainViewId=" + this.mainViewId + ", complexViewId=" + this.complexViewId + ", children=" + this.children + ")";
   }
}
