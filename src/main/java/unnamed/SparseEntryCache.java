/*
 * Keeps one SparseEntry per int id and creates and stores it on the first request. entries is not
 * assigned here, so it must be set before getOrCreate is called.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseEntryCache {
    public SparseArray entries;
    public int size;
    public Set keys;

    public final SparseEntry getOrCreate(int id) {
        SparseArray entries = this.entries;
        SparseEntry entry = (SparseEntry) entries.get(id);
        if (entry == null) {
            entry = new SparseEntry();
            entries.put(id, entry);
        }
        return entry;
    }
}
