/*
 * Builds a Koin module once, when the class loads, holding one singleton definition for
 * SingletonService in the root scope. The definition has no qualifier and no secondary types, and
 * its instances come from ReadHandler(2, 25). The singleton factory is indexed under its primary
 * type first, and the ActionHandler3(7) options are applied to that same definition afterwards.
 * The finished module is published through the static field.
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

public abstract class AppModule2 {
    public static final Module module;

    static {
        Module componentRegistry = new Module();
        ActionHandler3 options = new ActionHandler3(7);
        ReadHandler definition = new ReadHandler(2, 25);
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SingletonService.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory singleBinding = new SingleInstanceFactory(beanDefinition);
        componentRegistry.indexPrimaryType(singleBinding);
        OptionDSLKt.onOptions(new KoinDefinition(componentRegistry, singleBinding), options);
        module = componentRegistry;
    }
}
