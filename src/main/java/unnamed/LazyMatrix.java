// Stands for kotlin.SynchronizedLazyImpl (LazyKt.lazy(initializer)): the value is built on the first getValue; the project's LazyValue under another name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyMatrix extends LazyValue {
    public LazyMatrix(Function0 initializer) {
        super(initializer);
    }
}
