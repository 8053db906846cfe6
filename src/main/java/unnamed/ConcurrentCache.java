/*
 * Creates one empty thread-safe hash table per instance and exposes it through two public final
 * fields that can never be reassigned.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache
{
    public final ConcurrentHashMap entries;
    public final ConcurrentHashMap map;

    public ConcurrentCache() {
        ConcurrentHashMap table = new ConcurrentHashMap();
        this.map = table;
        // entries and map name the same table.
        this.entries = table;
    }
}
