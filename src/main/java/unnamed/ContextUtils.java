// Named only by DispatchCallback2 kind 28 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The context a StorageContext wraps. */
    public static Context unwrap(StorageContext storage) {
        return storage.context;
    }
}
