/*
 * Keeps a FileStore together with a LazyMatrix built over a ValueSupplier2 of kind 18.
 */
package unnamed;

public final class LazyHolder2 {
    public final FileStore store;
    public final LazyMatrix lazyValue;

    public LazyHolder2(FileStore registry) {
        this.store = registry;
        this.lazyValue = new LazyMatrix(new ValueSupplier2((byte) 18));
    }
}
