/*
 * Builds a Koin module once at class initialization. The module holds a single definition for
 * ServiceType in the root scope, produced by ServiceFactory5 and bound to no secondary types. It
 * indexes that definition, applies AppModules as its options, and publishes the module as
 * registry.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public abstract class WorkerRegistryHolder {
    public static final Module registry;

    static {
        Module module = new Module();
        AppModules appModules = new AppModules(5);
        ServiceFactory5 factory = new ServiceFactory5(2, 28);
        Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton together with SingleInstanceFactory means Koin creates one ServiceType
        // instance and reuses it.
        BeanDefinition definition = new BeanDefinition(rootKey, Reflection.getOrCreateKotlinClass(ServiceType.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());

        SingleInstanceFactory binding = new SingleInstanceFactory(definition);


        // The factory is indexed under its primary type before it is wrapped in a KoinDefinition.
        module.indexPrimaryType(binding);
        KoinDefinition moduleDefinition = new KoinDefinition(module, binding);


        // Here AppModules acts as the options callback, while ServiceFactory5 is the definition
        // that creates the instance.
        OptionDSLKt.onOptions(moduleDefinition, appModules);

        registry = module;
    }
}
