/*
 * A Runnable that forwards a stored timestamp to a TimeTracker, either directly or through a
 * permission prompt's owning AppMetrics, with the route chosen by the constructor used.
 */
package unnamed;

import java.util.Objects;

public final class DeferredCall2 implements Runnable {

    // Selects which action run() performs
    public final int kind;
    public final long timestamp;
    /**
     * Holds a TimeTracker when kind is 0 and an AppPermissionPrompt when kind is 1; run() casts by
     * kind, so the two must match.
     */
    public final ja6 target;

    public DeferredCall2(AppPermissionPrompt prompt,
        long timestamp) {
        this.kind = 1;
        this.timestamp = timestamp;
        Objects.requireNonNull(prompt);
        this.target = prompt;
    }

    public DeferredCall2(TimeTracker tracker,
        long timestamp) {
        this.kind = 0;
        this.timestamp = timestamp;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TimeTracker) this.target).handleScheduled(this.timestamp);
                return;
            default:
                // For kind 1 the prompt's owner must be an AppMetrics, whose tracker passes
                // checkInitialized before handleElapsed receives the timestamp.
                AppPermissionPrompt prompt = (AppPermissionPrompt) this.target;
                long time = this.timestamp;
                TimeTracker tracker = ((AppMetrics) prompt.owner).timeTracker;
                AppMetrics.checkInitialized(tracker);
                tracker.handleElapsed(time);
                prompt.pending = null;
                return;
        }
    }
}
