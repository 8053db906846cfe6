/*
 * Sends one progress callback, carrying its sequence number and name, to the host's listener.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final NotifyOwner owner;
    public final long sequence;
    public final String name;

    public NotifyRunnable(NotifyOwner owner, long sequence, String name) {
        this.owner = owner;
        this.sequence = sequence;
        this.name = name;
    }

    @Override
    public final void run() {
        NotifyHost host = this.owner.host;
        PendingTask pending = host.pending;
        // The callback goes through if there is no pending task or the task is not cancelled; a
        // cancelled task suppresses it.
        if (pending == null || !pending.cancelled.get()) {
            ((ProgressListener) host.dispatcher.listener).onProgress(this.sequence, this.name);
        }
    }
}
