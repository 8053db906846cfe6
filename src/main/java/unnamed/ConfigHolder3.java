package unnamed;

public abstract class ConfigHolder3 {
    public static final ThreeArgFunction CONFIG;

    static {
        ConfigReference configReference = ConfigReference.INSTANCE;
        // Checks once, at class initialization, that ConfigReference takes three arguments.
        ComparisonUtils.checkFunctionArity(3, configReference);
        CONFIG = configReference;
    }

    // The module DispatchLambda kind 4 loads under this name for the Java start path; no file names a
    // definition for it, so it is empty.
    public static final org.koin.core.module.Module defaultConfig = new org.koin.core.module.Module();
}
