package unnamed;

import org.koin.core.definition.BeanDefinition;

/**
 * Built once at class initialization, registering SingletonService as a singleton.
 */
public abstract class AppModule2 {
    public static final ComponentRegistry module;

    static {
        ComponentRegistry componentRegistry = new ComponentRegistry();
        ActionHandler options = new ActionHandler(7);
        ReadHandler definition = new ReadHandler(2, 25);
        rv4 scopeQualifier = jg.r;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, iz3.a(SingletonService.class), definition, ScopeKind.Singleton);
        SingleBinding singleBinding = new SingleBinding(beanDefinition);
        componentRegistry.register(singleBinding);
        // Options are applied after registration, to the binding just added.
        DefinitionSetup.applyOptions(new ModuleDefinition(componentRegistry, singleBinding), options);
        module = componentRegistry;
    }
}
