package unnamed;

import kotlin.Lazy;

public abstract class ModuleLoaderHolder {
    /**
     * The loader is created on first access and reused afterwards.
     */
    public static final Lazy MODULE_LOADER = InitCallback.lazy(new ModuleLoader((byte) 1));
}
