/*
 * Holds a single static ConcurrentHashMap, created once when the class loads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class InstanceCache
{
    public static final ConcurrentHashMap CACHE;

    static {
        CACHE = new ConcurrentHashMap<>();
    }
}
