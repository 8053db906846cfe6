package unnamed;

public abstract class DefaultConfigHolder {
    public static final ComponentRegistry defaultConfig;

    static {
        // Built once at class load, and every reader shares this registry.
        AppModules modules = new AppModules(4);
        ComponentRegistry registry = new ComponentRegistry();
        modules.applyTo(registry);
        defaultConfig = registry;
    }
}
