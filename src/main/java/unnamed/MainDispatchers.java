/*
 * Chooses, once at class load, the delay provider stored in MAIN. It is the default delay unless
 * the system property kotlinx.coroutines.main.delay parses as true; then the main context from
 * DispatchersHolder.IO is used, or the default if that is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
public abstract class MainDispatchers {
    public static final DelayProvider MAIN;

    static {
        String it;
        DelayProvider delay;
        int i = DebugFlags.assertions;
        // A security manager can refuse the read; that case counts as an unset property.
        try {
            it = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            it = null;
        }
        // The main context is used for delays only when the property enables it
        if (it != null ? !Boolean.parseBoolean(it) : true) {
            delay = DefaultDelays.DEFAULT_DELAY;
        } else {
            CoroutineDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            MainContext mainContext = DispatchersHolder.IO;
            delay = mainContext;
            MainContext insert = mainContext.fallback;
            if (delay == null) {
                delay = DefaultDelays.DEFAULT_DELAY;
            }
        }
        MAIN = delay;
    }
}
