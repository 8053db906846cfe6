/*
 * Builds one Koin module when the class loads, with its definitions supplied by ModuleLoader tag
 * 9.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceModules {
    public static final Module module;

    static {
        module = ModuleDSLKt.module(false, new ModuleLoader((byte)9));
    }
}
