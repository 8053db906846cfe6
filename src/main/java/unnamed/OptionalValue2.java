/*
 * Holder in which a null value means empty. Only the no-argument constructor makes an empty one,
 * because the other constructor sends null to ThrowHelper.raise. When empty, get calls
 * ReportSubmitHandler.throwNoSuchElement, and isPresent tests for non-null.
 */
package unnamed;

public final class OptionalValue2 {
   public final Object value;

   public OptionalValue2() {
      this.value = null;
   }

   public OptionalValue2(Object value) {
      if (value != null) {
         this.value = value;
      } else {
         ThrowHelper.raise("value for optional is empty.");
         throw null;
      }
   }

   public final Object get() {
      Object value = this.value;
      if (value != null) {
         return value;
      } else {
         ReportSubmitHandler.throwNoSuchElement("No value present");
         return null;
      }
   }

   public final boolean isPresent() {
      boolean present;
      if (this.value != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }
}
