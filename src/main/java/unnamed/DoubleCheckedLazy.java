/*
 * Computes one value from a supplier on the first get and returns the cached value on later calls.
 * Double-checked locking on the instance means the supplier runs inside the lock only while no
 * value has been stored.
 */
package unnamed;

public final class DoubleCheckedLazy implements ValueSupplier {
    /**
     * A private sentinel, so any value the supplier returns, even null, can be cached and told
     * apart from not yet computed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cachedValue = DoubleCheckedLazy.UNINITIALIZED;
    public volatile ValueSupplier provider;

    public DoubleCheckedLazy(ValueSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object currentReference;
        Object uninitialized;

        currentReference = this.cachedValue;
        uninitialized = DoubleCheckedLazy.UNINITIALIZED;

        // Fast path without locking; the volatile read makes a value stored by another thread
        // visible.
        if (currentReference != uninitialized) {
            return currentReference;
        }

        else {
            synchronized (this) {
                // Re-read under the lock, since another thread may have stored the value while
                // this one waited.
                currentReference = this.cachedValue;

                if (currentReference == uninitialized) {
                    uninitialized = this.provider.get();
                    this.cachedValue = uninitialized;
                    // The supplier is dropped after use. If get() throws, cachedValue stays the
                    // sentinel and the next call runs it again.
                    this.provider = null;
                    currentReference = uninitialized;
                }
            }

            return currentReference;
        }
    }
}
