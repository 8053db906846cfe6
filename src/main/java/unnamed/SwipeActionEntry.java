/*
 * Value wrapper that lets a SwipeAction act as an ActionEntry2; equality, hashing and the text
 * form are all based on the wrapped action.
 */
package unnamed;

public final class SwipeActionEntry implements ActionEntry2 {
   public final SwipeAction value;

   public SwipeActionEntry(SwipeAction value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwipeActionEntry)) {
         return false;
      } else {
         SwipeActionEntry otherEntry = (SwipeActionEntry) other;
         return ObjectUtils.areEqual(this.value, otherEntry.value);
      }
   }

   public int hashCode() {
      // Calls value.hashCode directly, so value must not be null here.
      return this.value.hashCode();
   }

   public String toString() {
      return "SwipeActionEntry(value=" + this.value + ")";
   }
}
