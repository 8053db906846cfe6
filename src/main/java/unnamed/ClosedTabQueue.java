package unnamed;

import kotlin.collections.ArrayDeque;

/** TabManager's recently closed tabs, newest first; dirty is set whenever the queue changes. */
public final class ClosedTabQueue {
    public final Object queue = new ArrayDeque();
    public boolean dirty;

    public ClosedTabQueue(byte variant) {
    }

    // Named only by BrowserActivityTask kind 6 (another window version's lines); members from those calls.
    /** The queued closed tabs as the live list BrowserActivityTask 6 casts to xl and clears (xl over the queue). */
    @SuppressWarnings("unchecked")
    public Object getItems() {
        return new xl((ArrayDeque<Object>) queue);
    }

    /** dirty under the name BrowserActivityTask 6 reads and sets. */
    public boolean getChanged() {
        return dirty;
    }

    public void setChanged(boolean changed) {
        dirty = changed;
    }
}
