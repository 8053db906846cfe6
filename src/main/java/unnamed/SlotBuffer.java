/*
 * Holds fixed-size parallel arrays of long values and presence flags, alongside a reentrant lock,
 * volatile dirty and closed flags, and a listener holder.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotBuffer {
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] values;
    public final boolean[] present;

    public volatile boolean dirty;
    public volatile boolean closed;

    public final CoroutineScopeHolder listeners;

    public SlotBuffer(int capacity) {
        this.values = new long[capacity];
        this.present = new boolean[capacity];
        this.listeners = new CoroutineScopeHolder();
    }
}
