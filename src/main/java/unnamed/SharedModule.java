package unnamed;

public abstract class SharedModule {
    public static final ComponentRegistry module;

    static {
        // Declarations are applied to the registry before it is published in the static field. The
        // module is built once, at class initialization.
        SharedModuleDeclarations declarations = new SharedModuleDeclarations(13);
        ComponentRegistry componentRegistry = new ComponentRegistry();
        declarations.invoke(componentRegistry);
        module = componentRegistry;
    }
}
