/*
 * Supplies a GbraidFlags object through a shared provider. The object is created in the
 * constructor, and get returns the value held in lazyValue.
 */
package unnamed;

public final class InstanceProvider implements ValueSource
{
    public static final InstanceProvider INSTANCE = new InstanceProvider();

    public final InstanceHolder lazyValue;

    public InstanceProvider() {
        GbraidFlags defaultValue = new GbraidFlags();
        InstanceHolder lazy = new InstanceHolder(defaultValue);
        this.lazyValue = lazy;
    }

    @Override public final Object get() {
        return (GbraidFlags) this.lazyValue.value;
    }
}
