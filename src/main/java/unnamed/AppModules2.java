/*
 * Builds a Koin module once, in a static initializer, holding one singleton definition for
 * NoOpImpl2 in the root scope, whose instance comes from a ServiceDefinitions factory. Options
 * from an AppModules object are then applied to that definition, and the finished module is
 * published as modules.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

public abstract class AppModules2 {

    public static final Module modules;

    static {
        Module registry = new Module();
        AppModules appModules = new AppModules(14);
        ServiceDefinitions definitions = new ServiceDefinitions(2, 16);
        Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition(rootKey, Reflection.getOrCreateKotlinClass(NoOpImpl2.class), null, definitions, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory binding = new SingleInstanceFactory(beanDefinition);
        // Indexes the factory under NoOpImpl2 with no qualifier; the secondary-type list is empty,
        // so only a lookup by that class finds it.
        registry.indexPrimaryType(binding);
        OptionDSLKt.onOptions(new KoinDefinition(registry, binding), appModules);
        modules = registry;
    }
}
