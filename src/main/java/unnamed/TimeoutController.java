/*
 * Coroutine scope that enforces a shrinking timeout on work in launchScope. The deadline is an
 * epoch-millisecond value held atomically, and remainingMillis measures against it. startTimeout
 * either cancels the scope right away for a non-positive duration or sets an earlier deadline. In
 * that case it launches a fresh watcher job and cancels the job it replaces. Its coroutine context
 * is the one of the wrapped scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.glance.session.TimeoutCancellationException;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.time.DurationUnit;

public final class TimeoutController implements CoroutineScope {

    public final CrashlyticsCallbacks timeSource;
    public final CoroutineScope launchScope;
    public final Function2 owner;
    public final AtomicReference activeJob;
    public final CoroutineScope scope;
    /**
     * Absolute deadline in epoch milliseconds, or null while no timeout has been started.
     */
    public final AtomicReference deadline;

    public TimeoutController(CoroutineScope scope, CrashlyticsCallbacks timeSource, CoroutineScope launchScope, Function2 owner, AtomicReference activeJob) {
        this.timeSource = timeSource;
        this.launchScope = launchScope;
        this.owner = owner;
        this.activeJob = activeJob;
        this.scope = scope;
        this.deadline = new AtomicReference(null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /**
     * Returns deadline minus now as a duration, negative once the deadline has passed, or INFINITE
     * when no deadline exists. The getClass call only null-checks timeSource, and the clock read
     * is System.currentTimeMillis.
     */
    public final long remainingMillis() {
        Long deadlineMillis = (Long) this.deadline.get();
        if (deadlineMillis != null) {
            long currentTime = deadlineMillis.longValue();
            this.timeSource.getClass();
            long remaining = currentTime - System.currentTimeMillis();
            return Durations.of(remaining, DurationUnit.MILLISECONDS);
        } else {
            return Duration.INFINITE;
        }
    }

    public final void startTimeout(long duration) {
        // A duration that rounds to 0 ms or less cancels launchScope with a
        // TimeoutCancellationException tagged with the owner's hash code, and does not change the
        // deadline.
        if (Duration.inWholeMilliseconds(duration) <= 0L) {
            int id = this.owner.hashCode();
            TimeoutCancellationException timeoutError = new TimeoutCancellationException("Timed out immediately", id);
            CoroutineLaunchers.cancel(this.launchScope, timeoutError);
            return;
        }
        // Only move the deadline when the new timeout ends no later than the current one
        if (Duration.compareTo(remainingMillis(), duration) >= 0) {
            this.timeSource.getClass();
            long currentTime = System.currentTimeMillis();
            Long newDeadline = Duration.inWholeMilliseconds(duration) + currentTime;
            this.deadline.set(newDeadline);
            CrashlyticsCallbacks timeSource = this.timeSource;
            CoroutineScope launchScope = this.launchScope;
            Function2 owner = this.owner;

            LaunchedJob job = CoroutineLaunchers.launch(launchScope, null, null, new BackgroundTaskContinuation(this, timeSource, launchScope, owner, null, 13), 3);
            // Swaps in the new watcher atomically and cancels the previous one, so only the latest
            // deadline's job stays active.
            Job previousJob = (Job) this.activeJob.getAndSet(job);
            if (previousJob != null) {
                previousJob.cancel(null);
            }
        }
    }
}
