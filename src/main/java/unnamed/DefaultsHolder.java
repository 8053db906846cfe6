/*
 * Exposes one static Koin module, built once when the class loads, from ModuleLoader 19.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DefaultsHolder {
    public static final Module defaultConfig = ModuleDSLKt.module(false, new ModuleLoader((byte) 19));
}
