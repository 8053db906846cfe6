/*
 * Lazily computes a value once from its delegate provider and returns the cached value on every
 * later call, using double-checked locking on the volatile initialized flag.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier implements ValueProvider2 {
    public volatile PackageManagerWrapper delegate;
    public volatile boolean initialized;
    public Object value;

    @Override 
    public final Object get() {
        // The unsynchronized check lets later calls skip the lock. value is written before the
        // volatile initialized flag, so a thread that reads true also sees value.
        if(!this.initialized) {
            synchronized(this) {
                if(!this.initialized) {
                    ValueProvider2 provider = this.delegate;
                    Objects.requireNonNull(provider);
                    Object object = provider.get();
                    this.value = object;
                    this.initialized = true;
                    // Clearing the delegate after its single use releases it, and toString then
                    // shows the returned value instead of the delegate.
                    this.delegate = null;
                    return object;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        if(delegate == null) {
            String object = String.valueOf(this.value);
            int size = object.length();
            StringBuilder sb = new StringBuilder(size + 25);
            sb.append("<supplier that returned ");
            sb.append(object);
            sb.append(">");
            delegate = sb.toString();
        }

        String concat = String.valueOf(delegate);
        int length = concat.length();
        StringBuilder sb2 = new StringBuilder(length + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(concat);
        sb2.append(")");
        return sb2.toString();
    }
}
