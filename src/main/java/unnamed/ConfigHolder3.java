package unnamed;

public abstract class ConfigHolder3 {
    public static final ThreeArgFunction CONFIG;

    static {
        ConfigReference configReference = ConfigReference.INSTANCE;
        // Checks once, at class initialization, that ConfigReference takes three arguments.
        ComparisonUtils.checkFunctionArity(3, configReference);
        CONFIG = configReference;
    }
}
