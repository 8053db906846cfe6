/*
 * An LruCache that counts each entry as size 1, so maxSize limits the number of entries. A miss
 * creates no value, and removal needs no cleanup.
 */
package unnamed;

import android.util.LruCache;

public final class SizeLimitedCache extends LruCache {
    public SizeLimitedCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final Object create(Object key) {
        return null;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        return 1;
    }
}
