package unnamed;

import org.koin.core.module.Module;

/**
 * One of the Koin modules the Application loads (DispatchLambda case 4): the app-wide utilities of BrowserModuleInstaller 13 (error reporter, connectivity, toasts, extras, the Callback2 stub, start-up tracker, ...).
 */
public abstract class UtilityModule {
    public static final Module module;

    static {
        Module registry = new Module();
        new BrowserModuleInstaller((byte) 13).invoke(registry);
        module = registry;
    }
}
