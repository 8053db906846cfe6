/*
 * Links a CancelableJob to its parent handle. Cancellation of the child is reported up through
 * parentHandle().childCancelled, and cancellation of the parent is passed down through
 * job.cancelChild. parentHandle() comes from CancelHandler.
 */
package unnamed;

public final class JobParentHandle extends CancelHandler implements ChildCompletion {
    public final CancelableJob job;

    public JobParentHandle(CancelableJob cancelableJob) {
        this.job = cancelableJob;
    }

    @Override
    public final boolean cancel(Throwable th) {
        return parentHandle().childCancelled(th);
    }

    @Override
    public final Job getParent() {
        return parentHandle();
    }

    @Override
    public final boolean isTransparent() {
        return true;
    }

    @Override
    public final void notifyParentCancelled(Throwable th) {
        this.job.cancelChild(parentHandle());
    }
}
