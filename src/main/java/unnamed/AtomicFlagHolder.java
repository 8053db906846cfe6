/*
 * Holds a single static atomic boolean, initially false, shared process-wide.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlagHolder {
   public static final AtomicBoolean flag = new AtomicBoolean(false);
}
