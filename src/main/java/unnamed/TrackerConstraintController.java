/*
 * Base for constraint controllers that wrap a ConstraintTracker; subclasses supply a priority and
 * a matching test. track checks that constraints is non-null and then ignores it, returning a
 * callback flow built from a SuspendActionTask over this controller with an empty context,
 * capacity argument -2 and the SUSPEND overflow policy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public abstract class TrackerConstraintController implements ConstraintController {
    public final ConstraintTracker tracker;

    public TrackerConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getPriority();

    public abstract boolean isMatching(Object obj);

    @Override
    public final CallbackFlowCollector track(ConstraintsRecord constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        return new CallbackFlowCollector(new SuspendActionTask(this, null, 8), EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }
}
