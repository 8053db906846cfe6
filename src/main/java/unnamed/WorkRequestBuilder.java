/*
 * Builder that collects a worker class, a work spec and tags, then produces a one-time request
 * (type 0) or a periodic request (any other type). build checks the spec against the expedited
 * rules and fills or trims the trace tag. It then gives the builder a new id and a new Request2,
 * so a later build yields a separate request. clampInitialDelay changes the current spec and has
 * to run before build to affect it.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public final class WorkRequestBuilder {
    public final byte requestType;
    public UUID id;
    public Request2 workSpec;
    public final LinkedHashSet tags;

    public WorkRequestBuilder(Class workerClass, byte type) {
        this.requestType = type;
        this.id = UUID.randomUUID();
        // The spec starts with the string form of a random id and the worker's class name.
        this.workSpec = new Request2(this.id.toString(), (WorkState) null, workerClass.getName(), (String) null, (DataMap) null, (DataMap) null, 0L, 0L, 0L, (Constraints) null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, (String) null, (Boolean) null, 33554426);

        String[] elements = new String[]{workerClass.getName()};
        // Tags start as an insertion-ordered set holding only the worker's fully qualified class
        // name.
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(1));
        set.add(elements[0]);
        this.tags = set;
    }

    public final IdentifiedRequest build() {
        byte requestType = this.requestType;
        LinkedHashSet tags = this.tags;
        IdentifiedRequest request;
        switch (requestType) {
            case 0:
                {
                    UUID id = this.id;
                    Request2 workSpec = this.workSpec;
                    request = new OneTimeRequest(id, workSpec, tags);
                    break;
                }
            default:
                {
                    Request2 workSpec = this.workSpec;
                    // Periodic requests reject expedited specs; if fail returns, request stays
                    // null.
                    if (!workSpec.expedited) {
                        UUID id = this.id;
                        request = new PeriodicRequest(id, workSpec, tags);
                        break;
                    }
                    PreconditionsKt.fail("PeriodicWorkRequests cannot be expedited");
                    request = null;
                    break;
                }
        }

        Constraints constraints = this.workSpec.constraints;
        // hasConstraints is true when any content-URI trigger is set, or device idle,
        // battery-not-low or charging is required; network and storage settings are not tested, in
        // line with the message below.
        boolean hasConstraints = !(((Collection) constraints.contentUriTriggers).isEmpty() && !constraints.requiresDeviceIdle
                && !constraints.requiresBatteryNotLow && !constraints.requiresCharging);
        Request2 workSpec = this.workSpec;
        if (workSpec.expedited) {
            if (hasConstraints) {
                PreconditionsKt.fail("Expedited jobs only support network and storage constraints");
                return null;
            }

            // An expedited spec must also have no initial delay: 0 passes, 1L fails.
            if (workSpec.initialDelay > 0L) {
                PreconditionsKt.fail("Expedited jobs cannot be delayed");
                return null;
            }
        }

        String traceTag = workSpec.traceTag;
        if (traceTag == null) {
            // With no trace tag, the last dot-separated part of the worker class name is used:
            // a.b.SyncWorker gives SyncWorker, and a name without dots is used whole; either form
            // is cut to its first 127 characters.
            List classNames = StringExtensions.split(workSpec.workerClassName, new String[]{"."});
            String simpleName;
            if (classNames.size() == 1) {
                simpleName = (String) classNames.get(0);
            } else {
                simpleName = (String) CollectionUtils2.lastElement(classNames);
            }

            workSpec.traceTag = simpleName.length() > 127 ? StringExtensions.prefix(127, simpleName) : simpleName;
        } else if (traceTag.length() > 127) {
            this.workSpec.traceTag = StringExtensions.prefix(127, traceTag);
        }

        // After building, the builder gets a fresh random id and a new Request2 whose input,
        // output and constraints objects are rebuilt from the old spec, so later edits through
        // this builder do not touch the Request2 instance held by the returned request.
        UUID newId = this.id = UUID.randomUUID();
        Object workSpecTag = Request2.TAG;
        String id = newId.toString();
        Request2 source = this.workSpec;
        String workerClassName = source.workerClassName;
        WorkState state = source.state;
        String inputMergerClassName = source.inputMergerClassName;
        Object emptyData = DataMap.EMPTY;
        DataMap input = new DataMap(source.input);
        DataMap output = new DataMap(source.output);
        Object emptyConstraints = Constraints.EMPTY;
        Constraints constraintsCopy = new Constraints(source.constraints);

        this.workSpec = new Request2(
                id,
                state,
                workerClassName,
                inputMergerClassName,
                input,
                output,
                source.initialDelay,
                source.intervalDuration,
                source.flexDuration,
                constraintsCopy,
                source.runAttemptCount,
                source.backoffPolicy,
                source.backoffDelayDuration,
                source.lastEnqueueTime,
                source.periodCount,
                source.scheduleRequestedAt,
                source.expedited,
                source.outOfQuotaPolicy,
                source.stopReason,
                source.nextScheduleTimeOverride,
                source.nextScheduleTimeOverrideGeneration,
                source.generation,
                source.traceTag,
                source.mustUpdate,
                524288);
        return request;
    }

    public final WorkRequestBuilder clampInitialDelay() {
        // Overwrites initialDelay with a fixed constant, then checks that adding it to the current
        // time in milliseconds stays below Long.MAX_VALUE; when the check passes, it returns this
        // for chaining.
        this.workSpec.initialDelay = 315360000000L;
        if (Long.MAX_VALUE - System.currentTimeMillis() > this.workSpec.initialDelay) {
            return this;
        }
        PreconditionsKt.fail("The given initial delay is too large and will cause an overflow!");
        return null;
    }

}
