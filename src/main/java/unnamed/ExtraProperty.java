// Stands for kotlin.Lazy as built by LazyKt.lazy (SynchronizedLazyImpl): the same join as LazyValue under the second name its callers use, so it is one.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExtraProperty extends LazyValue {
    public ExtraProperty(Function0 initializer) {
        super(initializer);
    }
}
