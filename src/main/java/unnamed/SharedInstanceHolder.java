/*
 * Holds one Koin module, built once at class load from a BrowserModuleInstaller.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedInstanceHolder {
    public static final Module sharedLazy = ModuleDSLKt.module(false, new BrowserModuleInstaller((byte) 20));
}
