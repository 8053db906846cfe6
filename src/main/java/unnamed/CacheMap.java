// Stands for androidx.collection.LruCache: resolve is its create, closeResource its entryRemoved (key, old value, new value).
package unnamed;

import androidx.collection.LruCache;

public abstract class CacheMap extends LruCache<Object, Object> {
    public CacheMap(int maxSize) {
        super(maxSize);
    }

    @Override
    protected final Object create(Object key) {
        return resolve(key);
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        closeResource(key, oldValue, newValue);
    }

    public Object resolve(Object key) {
        return null;
    }

    public void closeResource(Object key, Object oldValue, Object newValue) {
    }
}
