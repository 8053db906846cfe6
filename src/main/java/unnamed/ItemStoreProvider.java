/*
 * Singleton that returns, typed as ItemStore, the instance held by a ConstantSupplier built once
 * from an ItemStoreFactory.
 */
package unnamed;

public final class ItemStoreProvider implements ValueProvider2 {
    public static final ItemStoreProvider instance = new ItemStoreProvider();
    public final ConstantSupplier provider = new ConstantSupplier(new ItemStoreFactory());

    @Override
    public Object get() {
        return (ItemStore) this.provider.instance;
    }
}
