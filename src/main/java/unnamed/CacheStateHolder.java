/*
 * Singleton that builds one CacheState2 at construction, wraps it in a FixedSupplier and returns
 * the supplier's value, cast to CacheState2, from get.
 */
package unnamed;

public final class CacheStateHolder implements ValueSupplier {
    public static final CacheStateHolder INSTANCE = new CacheStateHolder();
    public final FixedSupplier supplier;

    public CacheStateHolder() {
        CacheState2 state = new CacheState2();
        this.supplier = new FixedSupplier(state);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return (CacheState2) this.supplier.value;
    }
}
