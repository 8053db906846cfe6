// Stands for kotlin.SynchronizedLazyImpl (LazyKt.lazy(initializer)): the value is built on the first getValue.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyMatrix implements Lazy {
    private final Lazy lazy;

    public LazyMatrix(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
