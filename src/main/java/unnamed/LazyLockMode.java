// Stands for kotlin.LazyThreadSafetyMode (the constants WebBottomSheetFragment passes to LazyFactory.lazy).
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyLockMode {
    /**
     * The initializer runs at most once, under a lock.
     */
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    /**
     * Racing threads may each run the initializer, and the first value stored wins.
     */
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    /**
     * There is no locking, so it fits only single-thread access.
     */
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyLockMode() {
    }
}
