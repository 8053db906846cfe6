// Named only by DeferredRunnable kind 0 that no file creates (RetryTask, a library copy, names it too); members from those calls.
package unnamed;

import kotlin.collections.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

/** Kind 0 clears the pending items and, unless keepActive, marks the owner inactive. */
public final class RetryOwner {
    public final ArrayDeque pendingItems = new ArrayDeque();
    public boolean keepActive;
    public final AtomicBoolean active = new AtomicBoolean();
}
