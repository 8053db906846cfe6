/*
 * Exposes a DataSource as an AdBlockDelegateFactory by holding its reference.
 */
package unnamed;

public final class WrappedValue implements AdBlockDelegateFactory {
    public final DataSource value;

    public WrappedValue(DataSource value) {
        this.value = value;
    }
}
