/*
 * Builds a single Koin module when the class is initialized and publishes it as REGISTRY. The
 * module holds one singleton definition for TabFactoryImpl at root scope, created by
 * AppModuleDefinitions and given extra options from ActionHandler3.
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

public abstract class DependencyModule {

    public static final Module REGISTRY;

    static {
        Module moduleReg = new Module();
        ActionHandler3 actions = new ActionHandler3(2);

        AppModuleDefinitions defs = new AppModuleDefinitions(2, 20);
        // The root scope qualifier places the definition in the application-wide scope rather than
        // in a child scope.
        Qualifier injectedKey = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton with no secondary types: Koin creates one TabFactoryImpl, through defs,
        // the first time it is requested.
        BeanDefinition tabBinder = new BeanDefinition(
            injectedKey,
            Reflection.getOrCreateKotlinClass(TabFactoryImpl.class),
            null,
            defs,
            Kind.Singleton,
            CollectionsKt.emptyList()
        );
        SingleInstanceFactory binding = new SingleInstanceFactory(tabBinder);
        // Indexes the factory under its primary type, so lookups for TabFactoryImpl can find it.
        moduleReg.indexPrimaryType(binding);
        KoinDefinition mod = new KoinDefinition(moduleReg, binding);
        // Applies the options from actions to the definition after it has been registered.
        OptionDSLKt.onOptions(mod, actions);

        REGISTRY = moduleReg;
    }
}
