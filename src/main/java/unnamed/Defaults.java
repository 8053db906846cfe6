/*
 * Holds one Koin module, built at class load from ModuleLoader kind 13.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class Defaults {
    public static final Module defaultState = ModuleDSLKt.module(false, new ModuleLoader((byte) 13));
}
