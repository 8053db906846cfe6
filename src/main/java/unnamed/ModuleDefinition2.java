/*
 * Builds a Koin module when the class loads. The module holds one singleton definition for
 * ModuleSingleton in the root scope. Its instances come from ReadHandler(2, 15), and
 * ActionHandler3(5) is then applied to the definition as its options.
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

public abstract class ModuleDefinition2 {
    public static final Module registry;

    static {
        Module componentRegistry = new Module();
        ActionHandler3 options = new ActionHandler3(5);
        ReadHandler definition = new ReadHandler(2, 15);
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The definition starts with no secondary types; the options applied below may add some.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ModuleSingleton.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
        // The factory is indexed under its primary type before the options run on the same
        // definition.
        componentRegistry.indexPrimaryType(factory);
        OptionDSLKt.onOptions(new KoinDefinition(componentRegistry, factory), options);
        registry = componentRegistry;
    }
}
