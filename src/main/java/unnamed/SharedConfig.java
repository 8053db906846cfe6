package unnamed;

public final class SharedConfig {
    public static final SharedConfig INSTANCE = new SharedConfig();

    public static final ExtraProperty DISPATCHER;
    public static final SessionConfigSerializer DEFAULT_CONFIG;

    static {
        // Runs before DISPATCHER and DEFAULT_CONFIG are assigned, so their setup happens after
        // ConfigState is initialized.
        ReflectionHelper.createClass(ConfigState.class).initialize();

        DISPATCHER = new ExtraProperty(new ValueSupplier3((byte) 28));
        DEFAULT_CONFIG = SessionConfigSerializer.KIND_FIVE;
    }
}
