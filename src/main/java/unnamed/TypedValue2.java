/*
 * Holds a value, a label and an int type code. normalizedType folds the sign of that code.
 */
package unnamed;

public final class TypedValue2 {
   public final Object value;
   public final String label;
   public final int type;

   public TypedValue2(int type, Object value, String label) {
      this.value = value;
      this.label = label;
      this.type = type;
   }

   // Negative types map onto their positive counterpart.
   public final int normalizedType() {
      int type = this.type;
      int abs = Math.abs(type);
      // Only ±1 and ±2 are accepted; -2 gives 2, while 0 or 3 throw IllegalStateException.
      if (abs != 1) {
         if (abs == 2) {
            return 2;
         }
         throw new IllegalStateException("Unexpected type: " + type);
      }
      return 1;
   }
}
