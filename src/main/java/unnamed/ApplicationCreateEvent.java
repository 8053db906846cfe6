/*
 * Immutable value record for an application start with identifiers, duration and nullable
 * exit/start details. It names itself "application_create" and, through onChanged, writes every
 * field into an EventBuilder under snake_case keys. The duration is converted to seconds there and
 * formatted by DurationUtils in toString. equals and hashCode cover all eight fields, with the
 * duration compared through DurationUtils rather than by raw value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationCreateEvent implements NamedHandler {
    public final int uid;

    public final int pid;

    public final long duration;

    /**
     * This and the next three Integer fields may be null when the detail is unknown; null is
     * passed through unchanged to the builder.
     */
    public final Integer exitStatus;

    public final Integer exitReason;

    public final Integer startReason;

    public final Integer startComponent;

    public final String intentAction;

    public ApplicationCreateEvent(int uid, int pid, long duration, Integer exitStatus, Integer exitReason, Integer startReason, Integer startComponent, String intentAction)
    {
        this.uid = uid;
        this.pid = pid;
        this.duration = duration;
        this.exitStatus = exitStatus;
        this.exitReason = exitReason;
        this.startReason = startReason;
        this.startComponent = startComponent;
        this.intentAction = intentAction;
    }

    @Override
    public String getName() {
        return "application_create";
    }

    @Override
    public void onChanged(EventBuilder bag)
    {
        // Each putValue takes the value first and the key second, unlike putString below.
        bag.putValue(this.uid, "uid");
        bag.putValue(this.pid, "pid");
        // The builder receives whole seconds from DurationUtils.toSeconds, not the raw stored
        // duration.
        bag.putValue(DurationUtils.toSeconds(this.duration), "duration");
        bag.putValue(this.exitStatus, "exit_status");
        bag.putValue(this.exitReason, "exit_reason");
        bag.putValue(this.startReason, "start_reason");
        bag.putValue(this.startComponent, "start_component");
        String action = this.intentAction;
        // intent action is capped at 100 characters
        bag.putString("intent_action", action != null ? StringUtils.truncate(100, action) : null);
    }

    public String toString()
    {
        // The duration is rendered through DurationUtils.format rather than printed as a raw long.
        String timeString_duration = DurationUtils.format(this.duration);
        return "ApplicationCreate(uid=" + this.uid + ", pid=" + this.pid + ", duration=" + timeString_duration + ", exitStatus=" + this.exitStatus + ", exitReason=" + this.exitReason + ", startReason=" + this.startReason + ", startComponent=" + this.startComponent + ", intentAction=" + this.intentAction + ")";
    }

    public int hashCode()
    {
        // Each field folds into the result as result * 31 + hash, and a null field adds 0.
        int result = Integer.hashCode(this.uid);
        result = result * 31 + Integer.hashCode(this.pid);
        result = result * 31 + Long.hashCode(this.duration);
        Integer exitStatus = this.exitStatus;
        result = result * 31 + (exitStatus == null ? 0 : exitStatus.hashCode());
        Integer exitReason = this.exitReason;
        result = result * 31 + (exitReason == null ? 0 : exitReason.hashCode());
        Integer a = this.startReason;
        result = result * 31 + (a == null ? 0 : a.hashCode());
        a = this.startComponent;
        result = result * 31 + (a == null ? 0 : a.hashCode());
        String intentAction = this.intentAction;
        result = result * 31 + (intentAction == null ? 0 : intentAction.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ApplicationCreateEvent))
            return false;
        ApplicationCreateEvent obj = (ApplicationCreateEvent)other;
        if (this.uid != obj.uid)
            return false;
        if (this.pid != obj.pid)
            return false;
        // Durations are compared through DurationUtils.equalsDuration, not with ==.
        if (!DurationUtils.equalsDuration(this.duration, obj.duration))
            return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.exitStatus, obj.exitStatus))
            return false;
        if (!Intrinsics.areEqual(this.exitReason, obj.exitReason))
            return false;
        if (!Intrinsics.areEqual(this.startReason, obj.startReason))
            return false;
        if (!Intrinsics.areEqual(this.startComponent, obj.startComponent))
            return false;
        if (!Intrinsics.areEqual(this.intentAction, obj.intentAction))
            return false;
        return true;
    }
}
