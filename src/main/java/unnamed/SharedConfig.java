package unnamed;

public final class SharedConfig {
    public static final SharedConfig INSTANCE = new SharedConfig();

    public static final ExtraProperty DISPATCHER;
    public static final SessionConfigSerializer DEFAULT_CONFIG;

    static {
        // Runs before DISPATCHER and DEFAULT_CONFIG are assigned, so their setup happens after
        // ConfigState is initialized.
        ReflectionHelper.createClass(ConfigState.class);

        DISPATCHER = new ExtraProperty(new ValueSupplier3((byte) 28));
        DEFAULT_CONFIG = SessionConfigSerializer.KIND_FIVE;
    }

    // The module DispatchLambda kind 4 loads under this name for the Java start path; no file names a
    // definition for it, so it is empty.
    public static final org.koin.core.module.Module config = new org.koin.core.module.Module();
}
