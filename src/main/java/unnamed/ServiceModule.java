/*
 * Builds a Koin module when the class loads, holding one factory definition for SearchViewModel in
 * the root scope, with no qualifier and no secondary types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

public abstract class ServiceModule {
    public static final Module module;

    static {
        Module registry = new Module();
        FactoryDefinitions definition = new FactoryDefinitions(2, 5);
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory makes Koin create a new instance through FactoryDefinitions on every
        // request instead of caching one.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null,
                definition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexing under the primary type lets a lookup by the SearchViewModel class find this
        // factory.
        registry.indexPrimaryType(instanceFactory);
        // Passing null options leaves the definition's default settings unchanged.
        OptionDSLKt.onOptions(new KoinDefinition(registry, instanceFactory), null);
        module = registry;
    }
}
