/*
 * Owns AutoCloseables registered by key in a ResourceHolder and closes all of them once on clear,
 * after which any newly added one is closed at once. Map reads and writes go through the holder's
 * guard lock, and clear always ends by calling the onCleared hook.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableStore {
    public final ResourceHolder closeables = new ResourceHolder();

    /**
     * Hook run at the end of every clear call, repeated calls included; it does nothing here.
     */
    public void onCleared() {
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        ResourceHolder resourceHolder = this.closeables;
        if (resourceHolder != null) {
            // Once clear has run, the incoming closeable is closed right away instead of being
            // stored.
            if (resourceHolder.closed) {
                ResourceHolder.closeQuietly(closeable);
                return;
            }
            AutoCloseable autoCloseable;
            synchronized (resourceHolder.guard) {
                autoCloseable = (AutoCloseable) resourceHolder.map.put(key, closeable);
            }
            // Putting under an existing key replaces the old entry, and the replaced value is
            // closed outside the lock.
            ResourceHolder.closeQuietly(autoCloseable);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        AutoCloseable autoCloseable;
        ResourceHolder resourceHolder = this.closeables;
        if (resourceHolder == null) {
            return null;
        }
        synchronized (resourceHolder.guard) {
            autoCloseable = (AutoCloseable) resourceHolder.map.get(key);
        }
        return autoCloseable;
    }

    public final void clear() {
        ResourceHolder resourceHolder = this.closeables;
        if (resourceHolder != null && !resourceHolder.closed) {
            // Set before anything is closed, so a later addCloseable takes the close-at-once path.
            resourceHolder.closed = true;
            synchronized (resourceHolder.guard) {
                Iterator it = resourceHolder.map.values().iterator();
                while (it.hasNext()) {
                    ResourceHolder.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = resourceHolder.set.iterator();
                while (it2.hasNext()) {
                    ResourceHolder.closeQuietly((AutoCloseable) it2.next());
                }
                // Only the set is emptied; map entries stay, so getCloseable still returns them
                // after they were closed.
                resourceHolder.set.clear();
            }
        }
        onCleared();
    }
}
