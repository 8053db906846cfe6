/*
 * Holds a single process-wide AtomicLong counter that starts at 42.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
   public static final AtomicLong nextId = new AtomicLong(42L);
}
