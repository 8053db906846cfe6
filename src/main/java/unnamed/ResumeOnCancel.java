/*
 * Cancellation handler that tries to claim the stored value for a waiter when cancellation
 * arrives, making at most two claim attempts.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class ResumeOnCancel extends CancelHandler {
    public final CancelableJob owner;
    public final Waiter waiter;
    public final JobParentHandle node;
    public final Object value;

    public ResumeOnCancel(CancelableJob cancelableJob, Waiter waiter, JobParentHandle jobParentHandle, Object obj) {
        this.owner = cancelableJob;
        this.waiter = waiter;
        this.node = jobParentHandle;
        this.value = obj;
    }

    @Override // unnamed.CancelHandler
    public final boolean isCancelable() {
        return false;
    }

    @Override // unnamed.CancelHandler
    public final void onCancel(Throwable th) {
        JobParentHandle handle = CancelableJob.findHandle(this.node);
        // Each claim needs a handle found from the stored node. If the first attempt fails, a
        // report goes to the waiter's reporter and the handle is looked up again. If the second
        // attempt also fails, afterCompletion receives the result for the waiter and value, and a
        // successful claim at either step ends the method.
        if (handle == null || !this.owner.tryClaim(this.waiter, handle, this.value)) {
            this.waiter.reporter.report(new ByteCodeItem(2), 2);
            JobParentHandle handle2 = CancelableJob.findHandle(this.node);
            if (handle2 == null || !this.owner.tryClaim(this.waiter, handle2, this.value)) {
                this.owner.afterCompletion(this.owner.resultFor(this.waiter, this.value));
                return;
            }
        }
    }
}
