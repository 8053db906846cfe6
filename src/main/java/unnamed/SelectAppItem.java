/*
 * Value type wrapping one text string for a select-app entry. Equality and hash depend only on the
 * text, which must be non-null because both methods call it. toString gives "SelectApp(text=...)".
 */
package unnamed;

public final class SelectAppItem implements TextProvider {
   public final String text;

   public SelectAppItem(String text) {
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof SelectAppItem) {
            SelectAppItem item = (SelectAppItem)other;
            if (this.text.equals(item.text)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public String getText() {
      return this.text;
   }

   @Override
   public int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return FileUtils2.s("SelectApp(text=", this.text, ")");
   }
}
