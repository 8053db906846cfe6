/*
 * A Callable with two behaviours over one WorkRunner, picked by variant. Variant 0 logs and
 * returns TRUE when the work spec is not ENQUEUED, or when its time check finds the current time
 * before workSpec.a(); otherwise it returns FALSE. Any other variant moves a spec that is still
 * ENQUEUED to RUNNING, runs a database query and sets a stop reason, returning true; any other
 * state returns false and writes nothing.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkerCallable2 implements Callable {
    public final int variant;
    public final WorkRunner work;

    public WorkerCallable2(WorkRunner work, int i) {
        this.variant = i;
        this.work = work;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                WorkRunner runner = this.work;
                z26 workSpec = runner.workSpec;
                WorkState state = workSpec.b;
                String id = workSpec.c;
                WorkState enqueued = WorkState.ENQUEUED;
                if (state != enqueued) {
                    WorkLogger.get().debug(WorkRunnerTags.TAG, id + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // The time check runs only when workSpec.b() holds or the spec is ENQUEUED with k
                // above 0; otherwise FALSE is returned without reading the clock.
                if (workSpec.b() || workSpec.b == enqueued && workSpec.k > 0) {
                    runner.clock.getClass();
                    if (System.currentTimeMillis() < workSpec.a()) {
                        WorkLogger.get().debug(WorkRunnerTags.TAG, "Delaying execution for " + id + " because it is being executed before schedule.");
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                WorkRunner runner = this.work;
                WorkSpecQuery workSpecQuery = runner.workSpecQuery;
                String workSpecId = runner.workSpecId;
                if (workSpecQuery.getState(workSpecId) != WorkState.ENQUEUED) {
                    return false;
                }
                workSpecQuery.setState(WorkState.RUNNING, workSpecId);
                ((Number) RangeUtils.performQuery(workSpecQuery.database, false, true, new DatabaseQuery2(workSpecId, 25))).intValue();
                // The query runs between the state change and this write, and its int result is
                // discarded.
                workSpecQuery.setStopReason(-256, workSpecId);
                return true;
            }
        }
    }
}
