package unnamed;

/**
 * Builds one registry at class load with a singleton FeatureService binding under the root key.
 * The handler is attached after the binding is registered.
 */
public abstract class FeatureRegistryHolder {
    public static final ComponentRegistry registry;

    static {
        ComponentRegistry module = new ComponentRegistry();
        ActionHandler handler = new ActionHandler(1);
        AppModuleDefinitions appModules = new AppModuleDefinitions(2, 19);
        Extras tag = TabManagerBridge.rootKey;
        ComponentDefinition def = new ComponentDefinition(tag, ClassRefs.of(FeatureService.class), appModules, ScopeKind.Singleton);

        SingleBinding binding = new SingleBinding(def);

        module.register(binding);
        ModuleDefinition moduleDefinition = new ModuleDefinition(module, binding);


        FeatureFlags.attach(moduleDefinition, handler);


        registry = module;
    }
}
