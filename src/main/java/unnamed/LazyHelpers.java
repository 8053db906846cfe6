// Stands for kotlin.LazyKt.lazy(LazyThreadSafetyMode, initializer): the mode is the enum's ordinal + 1 (2 = PUBLICATION), as ViewUtils.lazy.
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyHelpers {
    private LazyHelpers() {
    }

    public static LazyValue createLazy(int mode, Function0 initializer) {
        return new LazyValue(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
