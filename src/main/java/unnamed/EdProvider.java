/*
 * A singleton Provider2 whose get returns the ProvidedValue that the constructor wraps in holder.
 */
package unnamed;

public final class EdProvider implements Provider2 {
    public EdProvider() {
        ProvidedValue value = new ProvidedValue();
        holder = new InstanceSupplier(value);
    }

    public final InstanceSupplier holder;
    public static final EdProvider instance = new EdProvider();

    @Override
    public final Object get() {
        return (ProvidedValue) this.holder.value;
    }
}
