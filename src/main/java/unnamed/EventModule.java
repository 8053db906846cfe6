package unnamed;

import org.koin.core.module.Module;

/**
 * One of the Koin modules the Application loads (DispatchLambda case 4): ModuleLoader 21 (EventBus as EventSink, crash metadata, preference store, settings observer, locale provider).
 */
public abstract class EventModule {
    public static final Module module;

    static {
        Module registry = new Module();
        new ModuleLoader((byte) 21).invoke(registry);
        module = registry;
    }
}
