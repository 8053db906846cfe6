package unnamed;

import kotlin.collections.ArrayDeque;

/** TabManager's recently closed tabs, newest first; dirty is set whenever the queue changes. */
public final class ClosedTabQueue {
    public final Object queue = new ArrayDeque();
    public boolean dirty;

    public ClosedTabQueue(byte variant) {
    }
}
