/*
 * Builds one shared Koin module at class load from a BrowserModuleInstaller.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ReactiveStateHolder {
    public static final Module sharedState = ModuleDSLKt.module(false, new BrowserModuleInstaller((byte) 18));
}
