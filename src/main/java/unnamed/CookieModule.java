package unnamed;

import org.koin.core.module.Module;

/**
 * One of the Koin modules the Application loads (DispatchLambda case 4): ModuleLoader 11 (cookie repository, clear-data request, WebView data cleaner, proxy).
 */
public abstract class CookieModule {
    public static final Module module;

    static {
        Module registry = new Module();
        new ModuleLoader((byte) 11).invoke(registry);
        module = registry;
    }
}
