package unnamed;

/**
 * Registry filled once, at class load, by AppModules(0).
 */
public abstract class ModuleHolder {
    public static final ComponentRegistry module;

    static {
        AppModules definitions = new AppModules(0);
        ComponentRegistry registry = new ComponentRegistry();
        definitions.invoke(registry);
        module = registry;
    }
}
