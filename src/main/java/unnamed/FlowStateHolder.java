/*
 * Builds one shared Koin module at class load from a ModuleLoader.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class FlowStateHolder {
    public static final Module sharedState = ModuleDSLKt.module(false, new ModuleLoader((byte) 12));
}
