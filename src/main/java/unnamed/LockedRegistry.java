// Named only by DelegatingLambda kind 6 that no file creates; members from those calls.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedRegistry {
    /** Guards entries; kind 6 copies the observers under it and walks the copy after unlocking. */
    public final ReentrantLock lock = new ReentrantLock();
    /** The registered observers (ObserverEntry values) by their key. */
    public final Map entries = new LinkedHashMap();
}
