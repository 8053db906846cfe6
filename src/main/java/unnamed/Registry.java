package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps int action ids, boxed as keys, to entries. getEntry returns null for an unknown id, and
 * putEntry rejects a null entry.
 */
public final class Registry {
   public final ConcurrentHashMap entries = new ConcurrentHashMap<>();

   public final ActionEntry2 getEntry(int actionId) {
      return (ActionEntry2)this.entries.get(actionId);
   }

   public final void putEntry(int actionId, ActionEntry2 entry) {
      this.entries.put(actionId, entry);
   }

    // The module DispatchLambda kind 4 loads under this name for the Java start path; no file names a
    // definition for it, so it is empty.
    public static final org.koin.core.module.Module registry = new org.koin.core.module.Module();
}
