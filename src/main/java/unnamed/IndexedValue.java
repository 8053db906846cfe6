/*
 * Pairs a value with the index stored by IndexedBase.
 */
package unnamed;

public final class IndexedValue extends IndexedBase {
   public final Object value;

   public IndexedValue(int index, Object value) {
      super(index);
      this.value = value;
   }
}
