/*
 * Builds a registry once, at class load, holding one singleton definition for FeatureFlagsService
 * under the root scope qualifier. It attaches the callback to that registered definition, then
 * publishes the registry as REGISTRY.
 */
package unnamed;

public abstract class ComponentRegistryHolder {
    public static final ComponentRegistry REGISTRY;

    static {
        ComponentRegistry registry = new ComponentRegistry();
        DefinitionCallback callback = new DefinitionCallback(28);
        DefinitionFactory factory = new DefinitionFactory(2, 17);
        ScopeQualifier rootQualifier = ScopeQualifiers.ROOT;
        ComponentDefinition definition = new ComponentDefinition(rootQualifier,
                ClassRefs.get(FeatureFlagsService.class), factory, DefinitionKind.Singleton);
        SingletonFactory instanceFactory = new SingletonFactory(definition);
        registry.add(instanceFactory);
        DefinitionUtils.attach(new RegisteredDefinition(registry, instanceFactory), callback);
        REGISTRY = registry;
    }
}
