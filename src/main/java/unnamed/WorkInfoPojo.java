/*
 * Flat record of one work item's stored fields, with value-based equals, hashCode and toString
 * over all 18 fields. toWorkInfo turns it into a WorkInfoSnapshot. The id string is parsed as a
 * UUID and the tags become a set. Only the first progress entry is kept, a non-zero interval
 * produces a RepeatInterval, and the next schedule time is computed only for enqueued work.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class WorkInfoPojo {

    /**
     * Policy code: toString names 1 EXPONENTIAL and 2 LINEAR, and prints "null" for any other
     * value.
     */
    public final int backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final long initialDelay;
    /**
     * List of DataMap entries; toWorkInfo reads only index 0.
     */
    public final List progress;
    public final List tags;
    public final int runAttemptCount;
    public final long flexDuration;
    public final long nextScheduleTimeOverride;
    public final long intervalDuration;
    public final DataMap output;

    public final WorkConstraints constraints;
    public final int generation;
    public final int stopReason;
    public final WorkState state;
    public final String workerClassName;
    public final String id;

    /**
     * Takes the 18 values in the order that equals and toString use; the lists are stored by
     * reference.
     */
    public WorkInfoPojo(String id, WorkState state, DataMap output, long initialDelay, long intervalDuration, long flexDuration, WorkConstraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, List tags, String workerClassName, List progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.workerClassName = workerClassName;
        this.progress = progress;
    }

    public final WorkInfoSnapshot toWorkInfo() {
        DataMap progressData;
        // Example: progress [p1, p2] yields p1; an empty list yields DataMap.EMPTY.
        if (!this.progress.isEmpty()) {
            progressData = (DataMap) this.progress.get(0);
        } else {
            progressData = DataMap.EMPTY;
        }

        // UUID.fromString throws IllegalArgumentException if id is not in UUID form, so a bad id
        // fails the whole conversion.
        UUID uuid = UUID.fromString(this.id);
        // Copying into a HashSet drops duplicate tags and their order: ["a", "a", "b"] becomes {a,
        // b}.
        HashSet tagSet = new HashSet(this.tags);
        RepeatInterval periodicity;
        // A zero interval means no periodicity; the same test sets the periodic flag passed to
        // ScheduleCalculator below.
        if (this.intervalDuration != 0L) {
            periodicity = new RepeatInterval(this.intervalDuration, this.flexDuration);
        } else {
            periodicity = null;
        }

        long nextScheduleTime;
        if (this.state == WorkState.ENQUEUED) {
            String tag = WorkSpecDefaults.TAG;
            // Inside this branch the state is already ENQUEUED, so the first argument reduces to
            // runAttemptCount > 0. For example, 2 attempts pass true together with runAttemptCount
            // 2.
            nextScheduleTime = ScheduleCalculator.nextScheduleTime(this.state == WorkState.ENQUEUED && this.runAttemptCount > 0, this.runAttemptCount, this.backoffPolicy, this.backoffDelayDuration, this.lastEnqueueTime, this.periodCount, this.intervalDuration != 0L, this.initialDelay, this.flexDuration, this.intervalDuration, this.nextScheduleTimeOverride);
        } else {
            // Work in any other state reports Long.MAX_VALUE as its next schedule time.
            nextScheduleTime = 9223372036854775807L;
        }

        // The snapshot takes state, output, runAttemptCount, generation, constraints,
        // initialDelay, stopReason and workerClassName unchanged. The backoff values,
        // lastEnqueueTime, periodCount and nextScheduleTimeOverride reach it only through the
        // computed schedule time.
        return new WorkInfoSnapshot(uuid, this.state, tagSet, this.output, progressData, this.runAttemptCount, this.generation, this.constraints, this.initialDelay, periodicity, nextScheduleTime, this.stopReason, this.workerClassName);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WorkInfoPojo) {
                WorkInfoPojo otherInfo = (WorkInfoPojo) other;
                // Compares all 18 fields. constraints and tags are dereferenced directly, so both
                // must be non-null; id, output and workerClassName go through
                // ObjectUtils.areEqual.
                if (ObjectUtils.areEqual(this.id, otherInfo.id) && this.state == otherInfo.state && ObjectUtils.areEqual(this.output, otherInfo.output) && this.initialDelay == otherInfo.initialDelay && this.intervalDuration == otherInfo.intervalDuration && this.flexDuration == otherInfo.flexDuration && this.constraints.equals(otherInfo.constraints) && this.runAttemptCount == otherInfo.runAttemptCount && this.backoffPolicy == otherInfo.backoffPolicy && this.backoffDelayDuration == otherInfo.backoffDelayDuration && this.lastEnqueueTime == otherInfo.lastEnqueueTime && this.periodCount == otherInfo.periodCount && this.generation == otherInfo.generation && this.nextScheduleTimeOverride == otherInfo.nextScheduleTimeOverride && this.stopReason == otherInfo.stopReason && this.tags.equals(otherInfo.tags) && ObjectUtils.areEqual(this.workerClassName, otherInfo.workerClassName) && this.progress.equals(otherInfo.progress)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // id, state and output are dereferenced here, so all three must be non-null. Each explicit
        // step adds the next field's hash to the running value and multiplies by 31, as in
        // (state.hashCode() + hash) * 31. progress is added at the end with no final multiply.
        int hash = this.id.hashCode() * 31;
        hash = (this.state.hashCode() + hash) * 31;
        hash = (this.output.hashCode() + hash) * 31;
        hash = GeneratedCodeHelpers.hashLong(this.initialDelay, hash, 31);
        hash = GeneratedCodeHelpers.hashLong(this.intervalDuration, hash, 31);
        hash = GeneratedCodeHelpers.hashLong(this.flexDuration, hash, 31);
        hash = (this.constraints.hashCode() + hash) * 31;
        hash = GeneratedCodeHelpers.hashInt(this.runAttemptCount, hash, 31);
        hash = EnumHashing.hashEnum(this.backoffPolicy, hash, 31);
        hash = GeneratedCodeHelpers.hashLong(this.backoffDelayDuration, hash, 31);
        hash = GeneratedCodeHelpers.hashLong(this.lastEnqueueTime, hash, 31);
        hash = GeneratedCodeHelpers.hashInt(this.periodCount, hash, 31);
        hash = GeneratedCodeHelpers.hashInt(this.generation, hash, 31);
        hash = GeneratedCodeHelpers.hashLong(this.nextScheduleTimeOverride, hash, 31);
        hash = GeneratedCodeHelpers.hashInt(this.stopReason, hash, 31);
        hash = GeneratedCodeHelpers.hashString((this.tags.hashCode() + hash) * 31, this.workerClassName, 31);
        return this.progress.hashCode() + hash;
    }

    public final String toString() {
        String policyName;
        StringBuilder builder = new StringBuilder("WorkInfoPojo(id=");
        label19: {
            builder.append(this.id);
            builder.append(", state=");
            builder.append(this.state);
            builder.append(", output=");
            builder.append(this.output);
            builder.append(", initialDelay=");
            builder.append(this.initialDelay);
            builder.append(", intervalDuration=");
            builder.append(this.intervalDuration);
            builder.append(", flexDuration=");
            builder.append(this.flexDuration);
            builder.append(", constraints=");
            builder.append(this.constraints);
            builder.append(", runAttemptCount=");
            builder.append(this.runAttemptCount);
            builder.append(", backoffPolicy=");
            // Only codes 1 and 2 leave the switch through break label19 with a name. Every other
            // code falls past it and gets "null"; for example, 0 prints backoffPolicy=null.
            switch (this.backoffPolicy) {

                case 1:
                    policyName = "EXPONENTIAL";
                    break label19;
                case 2:
                    policyName = "LINEAR";
                    break label19;

            }

            policyName = "null";
        }

            builder.append(policyName);
            builder.append(", backoffDelayDuration=");
            builder.append(this.backoffDelayDuration);
            builder.append(", lastEnqueueTime=");
            builder.append(this.lastEnqueueTime);
            builder.append(", periodCount=");
            builder.append(this.periodCount);
            builder.append(", generation=");
            builder.append(this.generation);
            builder.append(", nextScheduleTimeOverride=");
            builder.append(this.nextScheduleTimeOverride);
            builder.append(", stopReason=");
            builder.append(this.stopReason);
            builder.append(", tags=");
            builder.append(this.tags);
            builder.append(", workerClassName=");
            builder.append(this.workerClassName);
            builder.append(", progress=");
            builder.append(this.progress);
            builder.append(")");
            return builder.toString();
        }
}
