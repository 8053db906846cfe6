package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

public abstract class AppModule {

    public static final ComponentRegistry module;

    static {
        ComponentRegistry room = new ComponentRegistry();
        ModuleCallback callback = new ModuleCallback(27);
        DefinitionLambda factory = new DefinitionLambda(2, 16);
        ScopeQualifier qualifier = TabManagerBridge.rootKey;
        ModuleType moduleType = ModuleType.Singleton;
        // Registers ProvidedService as a singleton under the rootKey qualifier, built by the
        // factory lambda.
        BeanDefinition definition = new BeanDefinition(qualifier,
                Reflection.getOrCreateKotlinClass(ProvidedService.class), factory, moduleType);
        SingleBinding single = new SingleBinding(definition);
        room.register(single);
        // The options callback is applied only after the single binding is registered in room.
        FeatureFlags.withOptions(new ModuleDefinition(room, single), callback);
        module = room;
    }
}
