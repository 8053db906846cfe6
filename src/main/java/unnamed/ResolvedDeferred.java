/*
 * Cancellable job whose completion answer is settled once, in the constructor, and never changes
 * afterward. After initParentJob links it to the given job, the answer is true only if some
 * ancestor reached through QueueNode states has already reported completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ResolvedDeferred extends JobKey2 {
    public final boolean completed;

    public ResolvedDeferred(Job job) {
        super(true);
        // This runs before the state is read, so the walk starts from whatever link this call
        // installed.
        this.initParentJob(job);

        // Walk up the parent chain until a job reports true or the chain ends
        AtomicReferenceFieldUpdater updater = JobKey2.STATE_UPDATER;
        Object state = updater.get(this);
        QueueNode node = null;
        // Any state other than a QueueNode means there is no parent link, so completed stays
        // false.
        if (state instanceof QueueNode) {
            node = (QueueNode) state;
        }
        if (node != null) {
            JobKey2 parent = node.getJob();
            while (true) {
                if (parent.isCompleted()) {
                    this.completed = true;
                    return;
                }
                Object parentState = updater.get(parent);
                QueueNode parentNode = null;
                if (parentState instanceof QueueNode) {
                    parentNode = (QueueNode) parentState;
                }
                // The walk stops at the first job whose state holds no QueueNode. For example,
                // parent A is not done but A's parent B is done, so the result is true. A chain
                // that ends before any completed job gives false.
                if (parentNode == null) {
                    break;
                }
                parent = parentNode.getJob();
            }
        }
        this.completed = false;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final boolean isCompleted() {
        return this.completed;
    }
}
