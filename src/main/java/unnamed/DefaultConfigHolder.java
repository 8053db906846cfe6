/*
 * Builds one Koin Module at class load by filling an empty module through AppModules variant 4.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultConfigHolder {
    public static final Module defaultConfig;

    static {
        AppModules modules = new AppModules(4);
        Module registry = new Module();
        modules.invoke(registry);
        defaultConfig = registry;
    }
}
