package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

public abstract class AppModules2 {

    public static final ComponentRegistry modules;

    static {
        ComponentRegistry registry = new ComponentRegistry();
        AppModules appModules = new AppModules(14);
        ServiceDefinitions definitions = new ServiceDefinitions(2, 16);
        ScopeKey rootKey = TabManagerBridge.rootKey;
        BeanDefinition beanDefinition = new BeanDefinition(rootKey, Reflection.getOrCreateKotlinClass(NoOpImpl2.class), definitions, ScopeKind.Singleton);
        SingleBinding binding = new SingleBinding(beanDefinition);
        registry.register(binding);
        FeatureFlags.applyModule(new ModuleDefinition(registry, binding), appModules);
        modules = registry;
    }
}
