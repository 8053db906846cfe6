package unnamed;

/**
 * Builds one registry at class load with a singleton ServiceType binding under the root key. The
 * binding is registered before the module definition wraps it.
 */
public abstract class WorkerRegistryHolder {
    public static final ComponentRegistry registry;

    static {
        ComponentRegistry module = new ComponentRegistry();
        AppModules appModules = new AppModules(5);
        ServiceFactory5 factory = new ServiceFactory5(2, 28);
        Extras rootKey = TabManagerBridge.rootKey;
        ComponentDefinition definition = new ComponentDefinition(rootKey, ClassRefs.of(ServiceType.class), factory, ScopeKind.Singleton);

        SingleBinding binding = new SingleBinding(definition);


        module.register(binding);
        ModuleDefinition moduleDefinition = new ModuleDefinition(module, binding);


        FeatureFlags.attach(moduleDefinition, appModules);

        registry = module;
    }
}
