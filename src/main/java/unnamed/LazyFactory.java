// Stands for kotlin.LazyKt's lazy(...) (WebBottomSheetFragment, SharedConstants). SiteFragment and CapacityHint also name
// lambda classes LazyFactory(owner, kind) / LazyFactory(kind) whose bodies no file shows; those are not written here.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy create(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
