package unnamed;

public abstract class DefaultsHolder {
    /**
     * Built once, when this class is first initialized, and shared by every reader afterward.
     */
    public static final ModuleBuilder defaultConfig = b70.v(new ModuleLoader((byte) 19));
}
