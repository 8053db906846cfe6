package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

/**
 * Registry holding one definition for SearchViewModel. It is built once at class load, under the
 * root qualifier, with the Factory kind.
 */
public abstract class ServiceModule {
    public static final ComponentRegistry module;

    static {
        ComponentRegistry registry = new ComponentRegistry();
        FactoryDefinitions definition = new FactoryDefinitions(2, 5);
        Qualifier rootQualifier = ScopeRegistry.rootQualifier;
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                definition, ScopeKind.Factory);
        FactoryBinding instanceFactory = new FactoryBinding(beanDefinition);
        registry.register(instanceFactory);
        DefinitionSupport.applyOptions(new ModuleDefinition(registry, instanceFactory), null);
        module = registry;
    }
}
