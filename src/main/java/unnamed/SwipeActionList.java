/*
 * Value wrapper whose equality and hash come only from the wrapped list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeActionList implements ActionEntry2 {
   public final List value;

   public SwipeActionList(List value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SwipeActionList)) {
         return false;
      }
      SwipeActionList list = (SwipeActionList) other;
      // areEqual also makes two null lists equal.
      if (!Intrinsics.areEqual(this.value, list.value)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Needs a non-null list, since hashCode is called on it directly.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return "SwipeActionListEntry(value=" + this.value + ")";
   }
}
