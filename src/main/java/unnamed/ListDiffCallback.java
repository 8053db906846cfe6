/*
 * Compares an old and a new list of EntryWrapper items for a list-diffing routine. A and B report
 * the new and old sizes, e matches items by entry id, and d decides whether two matched entries
 * still hold the same content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListDiffCallback extends z00 {
   public final List oldItems;
   
   public final ArrayList newItems;

   public ListDiffCallback(List oldItems, ArrayList newItems) {
      this.oldItems = oldItems;
      this.newItems = newItems;
   }

   @Override
   public final int A() {
      return this.newItems.size();
   }

   @Override
   public final int B() {
      return this.oldItems.size();
   }

   @Override
   public final boolean d(int oldPosition, int newPosition) {
      // Both lists must hold EntryWrapper objects, and the positions must be in range for their
      // own list.
      EntryWrapper oldWrapper = (EntryWrapper)this.oldItems.get(oldPosition);
      EntryWrapper newWrapper = (EntryWrapper)this.newItems.get(newPosition);
      EntryPayload oldEntry = oldWrapper.entry;
      EntryPayload newEntry = newWrapper.entry;
      boolean same;
      // All four fields must match: name and value go through xi2.K, while id and enabled use ==.
      if (oldEntry.id == newEntry.id && xi2.K(oldEntry.name, newEntry.name) && xi2.K(oldEntry.value, newEntry.value) && oldEntry.enabled == newEntry.enabled) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final boolean e(int oldPosition, int newPosition) {
      boolean same;
      // Only the id is compared, so an entry whose name changed still counts as the same item
      // here, while d reports the content change.
      if (((EntryWrapper)this.oldItems.get(oldPosition)).entry.id == ((EntryWrapper)this.newItems.get(newPosition)).entry.id) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }
}
