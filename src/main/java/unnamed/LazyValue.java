// Stands for kotlin.Lazy: new LazyValue(initializer) is kotlin.SynchronizedLazyImpl; all work forwards to LazyKt.lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Every Lazy member forwards to the kotlin.Lazy built in the constructor, so caching and thread
 * safety follow that delegate.
 */
public class LazyValue<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        // LazyKt.lazy without a mode is SYNCHRONIZED, so the initializer runs at most once.
        this.lazy = LazyKt.lazy(initializer);
    }

    public LazyValue(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public T getValue() {
        // The first call runs the initializer and later calls return the stored value. If the
        // initializer throws, the next call tries again.
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
