package unnamed;

import kotlin.collections.ArrayDeque;

/** TabManager's recently closed tabs, newest first; dirty is set whenever the queue changes. */
public final class ClosedTabQueue {
    public final Object queue = new ArrayDeque();
    public boolean dirty;

    public ClosedTabQueue(byte variant) {
    }

    // Named only by BrowserActivityTask kind 6 (another window version's lines); members from those calls.
    /** The queued closed tabs, under the name BrowserActivityTask 6 clears them by. */
    public Object getItems() {
        return queue;
    }

    /** dirty under the name BrowserActivityTask 6 reads and sets. */
    public boolean getChanged() {
        return dirty;
    }

    public void setChanged(boolean changed) {
        dirty = changed;
    }
}
