/*
 * Wraps a SessionSource with a lock, a cache and encoding settings, and can be cloned into a
 * separate session. Cloning copies the source, rebuilds the settings from their two flags, and
 * copies the snapshot's maps and item list. If the original has no snapshot yet, one is created
 * and stored on it first. load runs fetch and complete on the source under the lock and returns
 * the source's result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class CloneableSession implements Cloneable {
   /**
    * Carried over unchanged by the copy constructor.
    */
   public boolean dirty = false;
   public final ReentrantLock lock = new ReentrantLock();
   public final SessionSource source;
   public final SessionCache cache;
   public final EncodingPolicy settings;
   /**
    * Left null by the first constructor and always set by the copy constructor.
    */
   public SessionSnapshot snapshot;

   public CloneableSession(SessionSource source) {
      this.source = source;
      this.settings = source.getSettings();
      // Each session starts with its own empty cache, so clones never share one.
      this.cache = new SessionCache(0);
   }

   public CloneableSession(CloneableSession other) {
      this.source = other.source.copy();
      this.cache = new SessionCache(0);
      EncodingPolicy otherSettings = other.settings;
      boolean encodeEnabled = otherSettings.encodeEnabled;
      boolean decodeEnabled = otherSettings.decodeEnabled;
      this.settings = new EncodingPolicy(encodeEnabled, decodeEnabled);
      this.dirty = other.dirty;
      Object empty = SessionSnapshot.EMPTY;
      // Cloning can write to other: if its snapshot is null, one is created from other's source
      // and stored on it, so later clones start from that same snapshot.
      SessionSnapshot original = other.snapshot;
      if (original == null) {
         original = other.source.createSnapshot();
         other.snapshot = original;
      }
      SessionSnapshot parent = original.parent;
      HashMap entries = original.entries;
      ArrayList items = original.items;
      // The item list becomes a new list but still holds the same elements, and a null list stays
      // null.
      ArrayList itemsCopy = items == null ? null : new ArrayList<>(items);
      SessionSnapshot copy = new SessionSnapshot(parent, itemsCopy);
      // Deep-copy every nested map, cloning each stored entry.
      if (!entries.isEmpty()) {
         for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            int size = ((Map) entry.getValue()).size();
            HashMap map = new HashMap<>(size);
            for (Map.Entry innerEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
               // Each entry value is cloned, so the copy holds its own entry objects rather than
               // the original's.
               map.put((String) innerEntry.getKey(), ((SnapshotEntry) innerEntry.getValue()).clone());
            }
            String key = (String) entry.getKey();
            copy.entries.put(key, map);
         }
      }
      this.snapshot = copy;
   }

   /**
    * The lock serializes fetch, complete and the read of result, so concurrent loads on this
    * session cannot interleave on the shared source.
    */
   public final SessionResult load(SessionRequest request, String lookupKey) {
      ReentrantLock lock = this.lock;
      try {
         lock.lock();
         SessionSource source = this.source;
         source.fetch(request, lookupKey, this);
         source.complete();
         return source.result;
      } finally {
         lock.unlock();
      }
   }

   /**
    * Goes through the copy constructor rather than the field-by-field copy of Object.clone.
    */
   @Override
   public final Object clone() {
      return new CloneableSession(this);
   }
}
