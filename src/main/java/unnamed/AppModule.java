/*
 * Builds a Koin module when the class loads and registers ProvidedService as a singleton in the
 * root scope. A DefinitionLambda(2, 16) supplies the instance. The definition lists no secondary
 * types, is wrapped in a SingleInstanceFactory and is indexed under its primary type.
 * ModuleCallback(27) is then applied to it as the definition's options, and the finished module is
 * published through the static field.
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

public abstract class AppModule {

    public static final Module module;

    static {
        Module room = new Module();
        ModuleCallback callback = new ModuleCallback(27);
        DefinitionLambda factory = new DefinitionLambda(2, 16);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind moduleType = Kind.Singleton;
        BeanDefinition definition = new BeanDefinition(qualifier,
                Reflection.getOrCreateKotlinClass(ProvidedService.class), null, factory, moduleType, CollectionsKt.emptyList());
        SingleInstanceFactory single = new SingleInstanceFactory(definition);
        room.indexPrimaryType(single);
        OptionDSLKt.onOptions(new KoinDefinition(room, single), callback);
        module = room;
    }
}
