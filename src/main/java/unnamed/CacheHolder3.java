/*
 * Keeps the HashMap read from a CacheSource at construction, sharing that same map object.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder3 {
    public final HashMap map;

    public CacheHolder3(CacheSource cacheSource) {
        this.map = cacheSource.map;
    }
}
