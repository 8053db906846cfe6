/*
 * Lazily builds one shared ContextStore and returns it on every call; locking on INSTANCE lets
 * concurrent first calls create only one.
 */
package unnamed;

import android.content.Context;

public final class StoreHolder {
    public static final StoreHolder INSTANCE = new StoreHolder();
    public ContextStore cachedStore = null;

    public static ContextStore getInstance(Context context) {
        synchronized (INSTANCE) {
            ContextStore store = INSTANCE.cachedStore;
            if (store == null) {
                // Prefers the application context so the cached store does not keep the caller's
                // context; contexts passed on later calls are ignored.
                Context appCtx = context.getApplicationContext() != null ?
                        context.getApplicationContext() : context;
                store = new ContextStore(appCtx, false);
                INSTANCE.cachedStore = store;
            }
            return store;
        }
    }
}
