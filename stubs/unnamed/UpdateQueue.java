// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The updates waiting to be applied to the in-progress strokes, in order. */
public final class UpdateQueue {
    public final ConcurrentLinkedQueue<BatchUpdate> pending = new ConcurrentLinkedQueue<>();

    /** The spare updates (a StrokePool) reused for the next batch. */
    public final Object pool = new StrokePool();
}
