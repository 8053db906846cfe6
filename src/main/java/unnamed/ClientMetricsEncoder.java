/*
 * Encoder tied to a clientMetrics field that never writes output: null input throws
 * NullPointerException, and any other input throws ClassCastException.
 */
package unnamed;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public void encode(Object input, Object output) {
        input.getClass();
        throw new ClassCastException();
    }
}
