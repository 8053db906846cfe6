/*
 * Singleton that returns, typed as TabStore, the instance held by a ConstantSupplier built once
 * from a MeasurementFlags2.
 */
package unnamed;

public final class TabStoreProvider implements ValueProvider2 {
    public static final TabStoreProvider instance = new TabStoreProvider();
    public final ConstantSupplier provider = new ConstantSupplier(new MeasurementFlags2());

    @Override
    public Object get() {
        return (TabStore) this.provider.instance;
    }
}
