/*
 * Builds a Koin module once at class initialization. The module holds a single definition for
 * FeatureService in the root scope, created through AppModuleDefinitions and bound to no secondary
 * types. It indexes that definition, applies ActionHandler3 as its options, and publishes the
 * module as registry.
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

public abstract class FeatureRegistryHolder {
    public static final Module registry;

    static {
        Module module = new Module();
        ActionHandler3 handler = new ActionHandler3(1);
        AppModuleDefinitions appModules = new AppModuleDefinitions(2, 19);
        Qualifier tag = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton together with SingleInstanceFactory means Koin creates one instance and
        // reuses it.
        BeanDefinition def = new BeanDefinition(tag, Reflection.getOrCreateKotlinClass(FeatureService.class), null, appModules, Kind.Singleton, CollectionsKt.emptyList());

        SingleInstanceFactory binding = new SingleInstanceFactory(def);

        // The factory is indexed under its primary type before it is wrapped in a KoinDefinition.
        module.indexPrimaryType(binding);
        KoinDefinition moduleDefinition = new KoinDefinition(module, binding);


        // The options callback is applied to the definition that was already indexed.
        OptionDSLKt.onOptions(moduleDefinition, handler);


        registry = module;
    }
}
