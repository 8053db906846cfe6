/*
 * Pairs a per-instance AtomicBoolean flag, which starts false, and AtomicInteger counter, which
 * starts at 0, with one SwitchableFactory shared by every instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounters {
    public static final SwitchableFactory FACTORY = new SwitchableFactory((byte) 0);
    public final AtomicBoolean flag = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
}
