// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The spare updates an update queue hands out again: polled before a new one is made, offered back when cleared. */
public final class StrokePool {
    public final ConcurrentLinkedQueue<BatchUpdate> items = new ConcurrentLinkedQueue<>();
}
