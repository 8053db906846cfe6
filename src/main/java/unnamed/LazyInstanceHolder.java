/*
 * Provides one process-wide instance through double-checked locking. The volatile field is read
 * without a lock, and only when it is null does a synchronized block check it again and load the
 * value with AndroidUtils.loadExtensionRegistry. DEFAULT is a separate instance that is
 * constructed directly.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LazyInstanceHolder {
    public static volatile LazyInstanceHolder instance;

    public static final LazyInstanceHolder DEFAULT;

    static {
        LazyInstanceHolder holder = new LazyInstanceHolder();
        Map map = Collections.EMPTY_MAP;
        DEFAULT = holder;
    }

    public static LazyInstanceHolder getInstance() {
        LazyInstanceHolder ref = instance;
        if (ref != null) {
            return ref;
        }
        synchronized (LazyInstanceHolder.class) {
            // The second read inside the lock stops two threads that both saw null from loading
            // the value twice.
            ref = instance;
            if (ref != null) {
                return ref;
            }
            // Reading the field makes sure RuntimeFlags is initialized first.
            int existingFlags = RuntimeFlags.value;
            ref = AndroidUtils.loadExtensionRegistry();
            instance = ref;
        }
        return ref;
    }
}
