/*
 * Holds a singleton plus two static defaults that are set once at class load. cacheStore is a
 * LazyValue built over a ServiceFactory2 created with 24, and fetchTimeout is EmptyMarker.DEFAULT.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final LazyValue cacheStore;
    public static final EmptyMarker fetchTimeout;

    static {
        Reflection.getOrCreateKotlinClass(DefaultsHolder.class).getSimpleName();
        ServiceFactory2 factory = new ServiceFactory2(24);
        cacheStore = new LazyValue(factory);
        fetchTimeout = EmptyMarker.DEFAULT;
    }
}
