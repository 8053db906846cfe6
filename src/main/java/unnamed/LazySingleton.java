/*
 * Exposes one shared instance whose get returns the value held by a LazyHolder built over a
 * ProvidedValue.
 */
package unnamed;

public final class LazySingleton implements Provider2 {
    public static final LazySingleton INSTANCE = new LazySingleton();
    public final LazyHolder lazyValue;

    public LazySingleton() {
        final ProvidedValue initializer = new ProvidedValue();
        this.lazyValue = new LazyHolder(initializer);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) lazyValue.value;
    }
}
