package unnamed;

public abstract class Defaults {
    /**
     * Created once when the class loads, and shared by every reader.
     */
    public static final ModuleBuilder defaultState = StateFactory.create(new ModuleLoader((byte) 13));
}
