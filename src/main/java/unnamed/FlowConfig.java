package unnamed;

public abstract class FlowConfig {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The constant stays 0 whatever the property holds. The property defaults to 16 within 1
        // to 0x7FFFFFFF.
        DEFAULT_CONCURRENCY = 0;
        // The property is read, but its value is not kept
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, 0x7FFFFFFF);
    }
}
