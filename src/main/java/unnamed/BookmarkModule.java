package unnamed;

import org.koin.core.module.Module;

/**
 * One of the Koin modules the Application loads (DispatchLambda case 4): ModuleLoader 23 (bookmark store and settings repository).
 */
public abstract class BookmarkModule {
    public static final Module module;

    static {
        Module registry = new Module();
        new ModuleLoader((byte) 23).invoke(registry);
        module = registry;
    }
}
