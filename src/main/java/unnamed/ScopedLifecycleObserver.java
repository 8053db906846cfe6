/*
 * Lifecycle observer that runs a suspend block while the owner is between two lifecycle events.
 * The start event launches a job, the stop event cancels it, and ON_DESTROY resumes the waiting
 * sink with Unit.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

public final class ScopedLifecycleObserver implements StateChangeObserver {
    public final Lifecycle.Event startEvent;
    /**
     * Shared slot that holds the running job between the start and stop events; it is null when
     * nothing runs.
     */
    public final ValueRef jobHolder;
    public final CoroutineScope scope;
    public final Lifecycle.Event stopEvent;
    public final ResumeTarget sink;
    public final LockHandle mutex;
    public final SuspendBlock block;

    public ScopedLifecycleObserver(Lifecycle.Event startEvent, ValueRef jobHolder, CoroutineScope scope, Lifecycle.Event stopEvent, ResumeTarget sink, LockHandle mutex, SuspendBlock block) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.sink = sink;
        this.mutex = mutex;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleHost, Lifecycle.Event lifecycleEvent) {
        Lifecycle.Event startEvent = this.startEvent;
        ValueRef jobHolder = this.jobHolder;
        if (lifecycleEvent == startEvent) {
            SuspendBlock block = this.block;
            LockHandle mutex = this.mutex;
            SuspendTaskRunner runner = new SuspendTaskRunner(mutex, block, null, (byte) 11);
            // The job goes into jobHolder so a later stop event can cancel it; the early return
            // means a start event never reaches the checks below.
            jobHolder.value = CoroutineUtils.launch(this.scope, null, 0, runner, 3);
            return;
        }
        if (lifecycleEvent == this.stopEvent) {
            JobHandle job = (JobHandle) jobHolder.value;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared after cancelling, so a repeated stop event finds nothing to cancel.
            jobHolder.value = null;
        }
        // Checked separately from the stop event, so when stopEvent is ON_DESTROY, both the cancel
        // and the resume happen.
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            this.sink.resume(Unit.INSTANCE);
        }
    }
}
