package unnamed;

import org.koin.core.module.Module;

/**
 * One of the Koin modules the Application loads (DispatchLambda case 4): the last DispatchFunction module (its else branch: script engine, intent factory, ad block set-up, tab state, image loader, browser settings, domain rules, ShortcutStore, telemetry, cache manager).
 */
public abstract class FeatureModule {
    public static final Module module;

    static {
        Module registry = new Module();
        new DispatchFunction(29).invoke(registry);
        module = registry;
    }
}
