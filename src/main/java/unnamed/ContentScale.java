/*
 * Enumerates content scale modes, each carrying its wire int, with UNRECOGNIZED holding -1 for
 * values outside the known set.
 */
package unnamed;

public enum ContentScale implements ProtoEnum {
   UNSPECIFIED_CONTENT_SCALE(0),
   FIT(1),
   CROP(2),
   FILL_BOUNDS(3),
   UNRECOGNIZED(-1);

   public final int value;

   private ContentScale(int value) {
      this.value = value;
   }
}
