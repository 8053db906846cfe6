package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    /**
     * Raw-typed map, so keys and values are unchecked Objects.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
