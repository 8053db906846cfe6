package unnamed;

import org.koin.core.module.Module;

/**
 * One of the Koin modules the Application loads (DispatchLambda case 4): BrowserModuleInstaller 27 (search engine list and repository, suggestion store, search preconnector).
 */
public abstract class EngineModule {
    public static final Module module;

    static {
        Module registry = new Module();
        new BrowserModuleInstaller((byte) 27).invoke(registry);
        module = registry;
    }
}
