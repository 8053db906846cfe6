/*
 * Queues the owner's out-of-date refresh entries and flushes them. After owner.prepare(), each
 * entry whose id has no stored timestamp, or an older one, is added to the pending list; below API
 * 30 the task stops after prepare.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import java.util.List;

public final class ItemRefreshTask implements Runnable {
   public final RefreshScheduler owner;
   public final List staleEntries;

   public ItemRefreshTask(RefreshScheduler owner, List staleEntries) {
      this.owner = owner;
      this.staleEntries = staleEntries;
   }

   @Override
   public final void run() {
      RefreshScheduler owner = this.owner;
      owner.prepare();
      if (Build.VERSION.SDK_INT < 30) {
         return;
      }
      Storage storage = ((AppMetrics) owner.service).storage;
      AppMetrics.checkInitialized(storage);
      SparseArray timestamps = storage.getTimestamps();
      for (RefreshEntry entry : (List<RefreshEntry>) this.staleEntries) {
         int id = entry.id;
         // Skip entries whose stored timestamp is already up to date
         if (timestamps.contains(id) && (Long) timestamps.get(id) >= entry.timestamp) {
            continue;
         }
         // For example, a stored 100 against an entry's 120 queues the entry, while a stored 120
         // skips it.
         owner.getPendingEntries().add(entry);
      }
      owner.flushPending();
   }
}
