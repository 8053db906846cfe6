/*
 * Two-value navigation setting whose static block creates a lazy holder; PUBLICATION mode lets
 * concurrent first accesses each run the factory while only one result is kept.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@KotlinSerializable
public enum NavigationMode {
    NORMAL,
    FAST_NAV;

    public static final NavigationModeCompanion Companion = new NavigationModeCompanion();
    public static final Object lazyHolder;

    static {
        ServiceFactory2 factory = new ServiceFactory2(22);
        lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    NavigationMode() {
    }
}
