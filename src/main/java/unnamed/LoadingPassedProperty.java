package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that reads loadingPassed from a BrowserTab.
 */
public final class LoadingPassedProperty extends PropertyReference1Impl {
    public static final LoadingPassedProperty loadingPassedProperty = new LoadingPassedProperty(BrowserTab.class, "loadingPassed", "getLoadingPassed()Z", 0);

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a BrowserTab throws ClassCastException.
        return ((BrowserTab) receiver).loadingPassed;
    }

    public LoadingPassedProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
