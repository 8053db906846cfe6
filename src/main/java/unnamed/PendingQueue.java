// Queue of pending work: SwitchRunnable kind 10 (no file creates it) flushes it when not empty; SharedStateHolder kind 3 creates it empty.
package unnamed;

import java.util.ArrayDeque;

public final class PendingQueue {
    public final ArrayDeque<Runnable> items = new ArrayDeque<>();

    /** Runs the pending items in order, each once. */
    public void flush() {
        Runnable item;
        while ((item = items.poll()) != null) {
            item.run();
        }
    }
}
