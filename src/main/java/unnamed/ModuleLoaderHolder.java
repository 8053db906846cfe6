package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ModuleLoaderHolder {
    /**
     * The module is built when the class loads and reused afterwards.
     */
    public static final Module MODULE_LOADER = ModuleDSLKt.module(false, new ModuleLoader((byte) 1));
}
