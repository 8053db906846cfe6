/*
 * Binds an id to one process-wide state object kept in a static map and, when persistent, to a
 * storage object for the same id.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SharedStateHandle {
    public static final MultiPurposeHandler LOCK = new MultiPurposeHandler((byte) 4);
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();
    public final ValueTransformer state;
    public final CollectorHost storage;

    public SharedStateHandle(String id, boolean persistent) {
        ValueTransformer state;
        // One shared instance per id across all handles
        synchronized (LOCK) {
            LinkedHashMap instances = INSTANCES;
            Object obj = instances.get(id);
            if (obj == null) {
                // A new id gets a Mutex, which is then stored and used as a ValueTransformer.
                obj = new Mutex();
                instances.put(id, obj);
            }
            state = (ValueTransformer) obj;
        }
        this.state = state;
        // Non-persistent handles leave storage null.
        this.storage = persistent ? new CollectorHost(id) : null;
    }
}
