package unnamed;

public abstract class FlowConfig {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The constant takes the property's value. The property defaults to 16 within 1
        // to 0x7FFFFFFF.
        // The property is read and its value is kept
        DEFAULT_CONCURRENCY = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, 0x7FFFFFFF);
    }
}
