package unnamed;

import java.util.Iterator;

public abstract class CacheRegistry {

    public static final AnimatorList entries = new AnimatorList(0);

    /**
     * Synchronized on the class, so clears cannot overlap.
     */
    public static synchronized void clearCache() {
        AnimatorList registry = CacheRegistry.entries;
        Iterator iterator = ((MapValues) registry.values()).iterator();
        if (!iterator.hasNext()) {
            registry.clear();
            return;
        }
        // Only an empty registry is cleared; any stored entry fails the type check.
        if (iterator.next() == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
