/*
 * Holds shared marker objects and tuning values for a semaphore. The four named Job2 markers are
 * single static instances. The two int settings are read through IntCompare.readIntProperty under
 * the listed property names.
 */
package unnamed;

// class aggregating semaphore utility fields
public abstract class SemaphoreConstants {
    public static final Job2 broken = new Job2("BROKEN", 8);
    public static final Job2 cancelled = new Job2("CANCELLED", 8);
    public static final Job2 permit = new Job2("PERMIT", 8);
    public static final Job2 taken = new Job2("TAKEN", 8);
    public static final int segmentSize = IntCompare.readIntProperty(16, 12,
            "kotlinx.coroutines.semaphore.segmentSize"
    );
    public static final int maxSpinCycles = IntCompare.readIntProperty(100, 12,
            "kotlinx.coroutines.semaphore.maxSpinCycles"
    );
}
