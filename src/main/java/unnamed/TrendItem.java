/*
 * Value object pairing a trend title with a list of news items, with equality, hash code and text
 * form all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TrendItem {
   public final String title;
   public final List newsItems;

   /**
    * Takes the list before the title, the reverse of field order.
    */
   public TrendItem(List newsItems, String title) {
      this.title = title;
      this.newsItems = newsItems;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TrendItem) {
            TrendItem item = (TrendItem)other;
            // The title is compared through Intrinsics.areEqual and the list by its own equals, so
            // element order counts.
            if (Intrinsics.areEqual(this.title, item.title) && this.newsItems.equals(item.newsItems)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the two hashes as title times 31 plus list, using the same fields as equals; the
      // list hash depends on element order.
      return this.title.hashCode() * 31 + this.newsItems.hashCode();
   }

   @Override
   public String toString() {
      return "TrendItem(title=" + this.title + ", newsItems=" + this.newsItems + ")";
   }
}
