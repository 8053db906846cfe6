package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps a ConcurrentHashMap, which rejects null keys and values.
 */
public final class ConcurrentCache
{
    public final ConcurrentHashMap map;

    public ConcurrentCache() {
        ConcurrentHashMap table = new ConcurrentHashMap();
        this.map = table;
    }
}
