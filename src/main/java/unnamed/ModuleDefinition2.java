package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

public abstract class ModuleDefinition2 {
    public static final ComponentRegistry registry;

    static {
        // Built once at class load. It defines one singleton for ModuleSingleton under the root
        // scope qualifier.
        ComponentRegistry componentRegistry = new ComponentRegistry();
        ActionHandler options = new ActionHandler(5);
        ReadHandler definition = new ReadHandler(2, 15);
        ScopeQualifier scopeQualifier = TabManagerBridge.rootKey;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ModuleSingleton.class), definition, ScopeKind.Singleton);
        SingletonFactory factory = new SingletonFactory(beanDefinition);
        componentRegistry.addFactory(factory);
        // Options are applied after the factory is added, to the entry that pairs this registry
        // with that factory.
        FeatureFlags.applyOptions(new DefinitionEntry(componentRegistry, factory), options);
        registry = componentRegistry;
    }
}
