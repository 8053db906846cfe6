package unnamed;

/**
 * One shared module, created once in the static initializer.
 */
public abstract class ServiceModules {
    public static final Lazy2 module;

    static {
        module = ModuleFactory.create(new ModuleLoader((byte)9));
    }
}
