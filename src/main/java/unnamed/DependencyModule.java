package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

/**
 * Builds the dependency registry once, during class initialisation, and exposes it through
 * REGISTRY.
 */
public abstract class DependencyModule {

    public static final ComponentRegistry REGISTRY;

    static {
        ComponentRegistry moduleReg = new ComponentRegistry();
        ActionHandler actions = new ActionHandler(2);

        AppModuleDefinitions defs = new AppModuleDefinitions(2, 20);
        Extras injectedKey = TabManagerBridge.rootKey;
        BeanDefinition tabBinder = new BeanDefinition(
            injectedKey,
            Reflection.classOf(TabFactoryImpl.class),
            defs,
            Lifetime.Singleton
        );
        SingleBinding binding = new SingleBinding(tabBinder);
        // The binding is registered before the module definition is built and applied, so the
        // module sees it.
        moduleReg.register(binding);
        ModuleDefinition mod = new ModuleDefinition(moduleReg, binding);
        Sequences.applyModule(mod, actions);

        // Published only after the module has been applied.
        REGISTRY = moduleReg;
    }
}
