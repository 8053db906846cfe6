package unnamed;

public abstract class DefaultOptionsHolder {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final ModuleBuilder DEFAULT_OPTIONS = b70.v(new ModuleLoader((byte) 3));
}
