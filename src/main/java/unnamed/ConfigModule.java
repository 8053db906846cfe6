package unnamed;

import org.koin.core.module.Module;

/**
 * One of the Koin modules the Application loads (DispatchLambda case 4): ModuleLoader 20 (service dependencies, config store, diagnostics, network config and state).
 */
public abstract class ConfigModule {
    public static final Module module;

    static {
        Module registry = new Module();
        new ModuleLoader((byte) 20).invoke(registry);
        module = registry;
    }
}
