/*
 * Starts and stops background work specs, only in the default process, either at once, after a
 * delay, or once their constraints are met. The scheduling entry point sends each enqueued spec
 * down one path: a Handler-posted delayed task when its next run time lies ahead, a constraint
 * tracking job when it has constraints, or an immediate start that takes a token from
 * startedWorks, records it in workLauncher and runs a WorkRunnable on the serial executor. The
 * cancelling entry point, onConstraintsChanged and onExecuted undo these paths through the same
 * tokens and trackers. trackedWork and workTimestamps are touched only while holding lock.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.utils.ProcessUtils;

public final class GreedyWorkScheduler implements TabActions, ConstraintsCallback, ExecutionListener {
    public static final String TAG = Logger.tagWithPrefix("GreedyScheduler");
    public final Context context;
    public final DelayScheduler delayScheduler;
    public final ExecutionRegistry executionRegistry;
    /**
     * Set after the first scheduling or cancelling call registers this object with
     * executionRegistry, so later calls skip it.
     */
    public boolean isRegistered;
    public final AnimationBounds tabFlowLock;
    /**
     * Null until first needed, then caches whether this is the default process; requests from any
     * other process are dropped with a warning.
     */
    public Boolean isMainProcess;
    /**
     * Constraint tracking jobs keyed by generational id; onExecuted removes and cancels the job.
     */
    public final HashMap trackedWork = new HashMap();
    public final Object lock = new Object();
    /**
     * Tokens for work already started, keyed by generational id; a spec found here is skipped by
     * scheduling.
     */
    public final AnimationBounds startedWorks;
    public final ActionModeHolder taskExecutor;
    public final ScheduledTaskTracker workLauncher;
    public final TrackerFactory trackerFactory;
    /**
     * First-seen attempt count and wall time per generational id, the base for the backoff;
     * dropped when work finishes without needing a reschedule.
     */
    public final HashMap workTimestamps;
    public final ClientConfig config;

    public GreedyWorkScheduler(Context context, ClientConfig config, SharedStateHolder tabManagerUtils, ExecutionRegistry executionRegistry, AnimationBounds tabFlowLock, ActionModeHolder taskExecutor) {
        super();
        TokenStore store = new TokenStore(4);
        this.startedWorks = new AnimationBounds(store);
        this.workTimestamps = new HashMap<>();
        this.context = context;
        this.delayScheduler = new DelayScheduler(this, config.handlerHolder, config.clock);
        this.workLauncher = new ScheduledTaskTracker(config.handlerHolder, tabFlowLock);
        this.taskExecutor = taskExecutor;
        this.trackerFactory = new TrackerFactory(tabManagerUtils);
        this.config = config;
        this.executionRegistry = executionRegistry;
        this.tabFlowLock = tabFlowLock;
    }

    @Override
    public final void closeTabs(WorkSpec... workSpecs) {
        if (this.isMainProcess == null) {
            this.isMainProcess = ProcessUtils.isDefaultProcess(this.context, this.config);
        }
        if (!this.isMainProcess) {
            Logger.get().warning(TAG, "Ignoring schedule request in a secondary process");
            return;
        }
        if (!this.isRegistered) {
            this.executionRegistry.register(this);
            this.isRegistered = true;
        }
        HashSet eligibleWorkSpecs = new HashSet();
        HashSet constrainedWorkSpecIds = new HashSet();
        // Specs that already hold a started token are skipped, so scheduling running work again
        // does nothing.
        for (WorkSpec workSpec : workSpecs) {
            WorkGenerationalId generationalId = CommonUtils.toPlainModel(workSpec);
            if (!this.startedWorks.contains(generationalId)) {
                long nextResetTime;
                long nextRunTime;
                synchronized (this.lock) {
                    WorkGenerationalId workGenerationalId = CommonUtils.toPlainModel(workSpec);
                    IndexTimestamp indexTimestamp = (IndexTimestamp) this.workTimestamps.get(workGenerationalId);
                    // The first sighting stores the current attempt count and time. Example: first
                    // seen at attempt 2 at time T, now at attempt 9, gives (9 - 2 - 5) * 30000 =
                    // 60000, so nextResetTime is T + 60 s; at attempt 7 it is just T.
                    if (indexTimestamp == null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        indexTimestamp = new IndexTimestamp(workSpec.runAttemptCount, currentTimeMillis);
                        this.workTimestamps.put(workGenerationalId, indexTimestamp);
                    }
                    // Back off 30 s for each attempt beyond five since the work was first seen.
                    nextResetTime = indexTimestamp.timestamp + (Math.max((workSpec.runAttemptCount - indexTimestamp.index) - 5, 0) * 30000L);
                }
                // The later of the spec's own next run time and the backoff time wins; specs that
                // are not ENQUEUED fall through every branch untouched.
                nextRunTime = Math.max(workSpec.calculateNextRunTime(), nextResetTime);
                long now = System.currentTimeMillis();
                if (workSpec.state == WorkState.ENQUEUED) {
                    if (now < nextRunTime) {
                        DelayScheduler delayScheduler = this.delayScheduler;
                        if (delayScheduler != null) {
                            DelegatingHolder2 handlerHolder = delayScheduler.holder;
                            HashMap hashMap = delayScheduler.runnables;
                            // Any earlier delayed task for the same spec id is removed from the
                            // map and the Handler before the new one is posted, so a spec has at
                            // most one pending task.
                            Runnable runnable = (Runnable) hashMap.remove(workSpec.id);
                            if (runnable != null) {
                                ((Handler) handlerHolder.target).removeCallbacks(runnable);
                            }
                            DelayedTask task = new DelayedTask(7, delayScheduler, workSpec, false);
                            hashMap.put(workSpec.id, task);
                            long delay = nextRunTime - System.currentTimeMillis();
                            ((Handler) handlerHolder.target).postDelayed(task, delay);
                        }
                    } else if (!Intrinsics.areEqual(ConstraintsRecord.NONE, workSpec.constraints)) {
                        ConstraintsRecord constraints = workSpec.constraints;
                        // Specs needing device idle or content URI triggers are only logged and
                        // are not tracked here.
                        if (constraints.requiresDeviceIdle) {
                            Logger.get().debug(TAG, "Ignoring " + workSpec + ". Requires device idle.");
                        } else if (constraints.hasContentUriTriggers()) {
                            Logger.get().debug(TAG, "Ignoring " + workSpec + ". Requires ContentUri triggers.");
                        } else {
                            // Collected now and turned into tracking jobs after the loop, in one
                            // pass under lock.
                            eligibleWorkSpecs.add(workSpec);
                            constrainedWorkSpecIds.add(workSpec.id);
                        }
                    } else if (!this.startedWorks.contains(CommonUtils.toPlainModel(workSpec))) {
                        Logger.get().debug(TAG, "Starting work for " + workSpec.id);
                        AnimationBounds startedWorks = this.startedWorks;
                        TaskToken token = startedWorks.tokenFor(CommonUtils.toPlainModel(workSpec));
                        this.workLauncher.schedule(token);
                        AnimationBounds animationBounds = this.tabFlowLock;
                        ActionModeHolder taskExecutor = (ActionModeHolder) animationBounds.lock;
                        WorkRunnable workRunnable = new WorkRunnable(animationBounds, token, null, 9);
                        ((SerialExecutor) taskExecutor.executor).execute(workRunnable);
                    }
                }
            }
        }
        // Jobs are created only for ids not yet in trackedWork, so scheduling twice never starts a
        // second tracker; this object is passed as the job's callback.
        synchronized (this.lock) {
            if (!eligibleWorkSpecs.isEmpty()) {
                CharSequence delimitedTitleList = TextUtils.join(",", constrainedWorkSpecIds);
                Logger.get().debug(TAG, "Starting tracking for " + delimitedTitleList);
                for (WorkSpec workSpec : (HashSet<WorkSpec>) eligibleWorkSpecs) {
                    WorkGenerationalId generationalId = CommonUtils.toPlainModel(workSpec);
                    if (!this.trackedWork.containsKey(generationalId)) {
                        TrackingJob tracker = ConstraintTrackers.create(this.trackerFactory, workSpec, ((ContinuationDispatcher) this.taskExecutor.context), this);
                        this.trackedWork.put(generationalId, tracker);
                    }
                }
            }
        }
    }

    /**
     * Cancels any pending delayed task for workSpecId and every started token recorded under it,
     * after the same process check and one-time registration as scheduling.
     */
    @Override
    public final void setTitle(String workSpecId) {
        if (this.isMainProcess == null) {
            this.isMainProcess = ProcessUtils.isDefaultProcess(this.context, this.config);
        }
        if (!this.isMainProcess) {
            Logger.get().warning(TAG, "Ignoring schedule request in non-main process");
            return;
        }
        if (!this.isRegistered) {
            this.executionRegistry.register(this);
            this.isRegistered = true;
        }
        Logger.get().debug(TAG, "Cancelling work ID " + workSpecId);
        DelayScheduler delayScheduler = this.delayScheduler;
        if (delayScheduler != null) {
            Runnable runnable = (Runnable) delayScheduler.runnables.remove(workSpecId);
            if (runnable != null) {
                ((Handler) delayScheduler.holder.target).removeCallbacks(runnable);
            }
        }
        Object obj;
        AnimationBounds startedWorks = this.startedWorks;
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        // Tokens are read under the store's lock; the returned list is walked after the lock is
        // released.
        synchronized (startedWorks.lock) {
            obj = ((TokenStore) startedWorks.store).getTokens(workSpecId);
        }
        Iterator it = ((List) obj).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TaskToken token = (TaskToken) next;
            ScheduledTaskTracker scheduledTaskTracker = this.workLauncher;
            scheduledTaskTracker.cancel(token);
            AnimationBounds animationBounds = this.tabFlowLock;
            // Per token, workLauncher drops it first, then the work is stopped with the fixed stop
            // code -512.
            animationBounds.stopWork(token, -512);
        }
    }

    /**
     * Starts the work when constraints become met and it holds no token yet; otherwise removes its
     * token and stops it with the reason carried by the state. Any state that is not
     * ConstraintsMet is cast to ConstraintsNotMet.
     */
    @Override
    public final void onConstraintsChanged(WorkSpec workSpec, ConstraintsState state) {
        int stopReason;
        WorkGenerationalId workGenerationalId = CommonUtils.toPlainModel(workSpec);
        if (state instanceof ConstraintsMet) {
            if (!this.startedWorks.contains(workGenerationalId)) {
                Logger.get().debug(TAG, "Constraints met: Scheduling work ID " + workGenerationalId);
                AnimationBounds startedWorks = this.startedWorks;
                TaskToken token = startedWorks.tokenFor(workGenerationalId);
                ScheduledTaskTracker scheduledTaskTracker = this.workLauncher;
                scheduledTaskTracker.schedule(token);
                AnimationBounds animationBounds = this.tabFlowLock;
                ActionModeHolder taskExecutor = (ActionModeHolder) animationBounds.lock;
                WorkRunnable workRunnable = new WorkRunnable(animationBounds, token, null, 9);
                ((SerialExecutor) taskExecutor.executor).execute(workRunnable);
            }
        } else {
            Logger.get().debug(TAG, "Constraints not met: Cancelling work ID " + workGenerationalId);
            AnimationBounds startedWorks = this.startedWorks;
            TaskToken token = startedWorks.remove(workGenerationalId);
            // A null token means nothing was started for this id, so there is nothing to cancel or
            // stop.
            if (token != null) {
                ScheduledTaskTracker scheduledTaskTracker = this.workLauncher;
                scheduledTaskTracker.cancel(token);
                stopReason = ((ConstraintsNotMet) state).reason;
                AnimationBounds animationBounds = this.tabFlowLock;
                animationBounds.stopWork(token, stopReason);
            }
        }
    }

    /**
     * Clears the bookkeeping of finished work: the started token and its workLauncher entry, then
     * the tracking job, which is cancelled outside lock.
     */
    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        TaskToken token = this.startedWorks.remove(workGenerationalId);
        if (token != null) {
            ScheduledTaskTracker scheduledTaskTracker = this.workLauncher;
            scheduledTaskTracker.cancel(token);
        }
        CancellableJob job = null;
        synchronized (this.lock) {
            job = (CancellableJob) this.trackedWork.remove(workGenerationalId);
        }
        if (job != null) {
            Logger.get().debug(TAG, "Stopping tracking for " + workGenerationalId);
            job.cancel(null);
        }
        // When a reschedule is needed the timestamp entry stays, so the backoff keeps counting
        // from the first sighting; otherwise the next schedule starts a fresh base.
        if (!needsReschedule) {
            synchronized (this.lock) {
                this.workTimestamps.remove(workGenerationalId);
            }
            return;
        }
    }

    @Override
    public final boolean isEditing() {
        return false;
    }
}
