/*
 * A Runnable that asks the owner to build a record from the queued item and appends it to the
 * owner's records. Both mode branches do the same thing.
 */
package unnamed;

public final class DeferredAddRunnable implements Runnable {
   public final byte mode;
   public final AddOwner owner;
   public final QueuedItem item;

   public DeferredAddRunnable(AddOwner owner, QueuedItem item, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void run() {
      switch (this.mode) {
      case 0: {
         ItemRecord record = this.owner.createRecord(this.item);
         // A null record means nothing is added.
         if (record != null) {
            this.owner.records.add(record);
         }

         return;
      }
      default: {
         ItemRecord record = this.owner.createRecord(this.item);
         if (record != null) {
            this.owner.records.add(record);
         }

         return;
      }
      }
   }
}
