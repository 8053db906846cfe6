/*
 * Immutable report event carrying a timestamp, type, app, device, and optional log and rollouts
 * parts. toBuilder copies every field into a SessionEventBuilder and sets its setBits to 1. equals
 * and hashCode treat log and rollouts as nullable and use the other parts directly.
 */
package unnamed;

public final class SessionEvent extends ReportEvent {
    public final long timestamp;
    public final String type;
    public final EventApp app;
    public final EventDevice device;
    /**
     * log and rollouts may be null. type, app and device are dereferenced in equals and hashCode,
     * so they must not be.
     */
    public final EventLog log;
    public final EventRollouts rollouts;

    public SessionEvent(long timestamp, String type, EventApp app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public final SessionEventBuilder toBuilder() {
        SessionEventBuilder builder = new SessionEventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.setBits = (byte) 1;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportEvent) {
            SessionEvent other = (SessionEvent) o;
            if (this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app) && this.device.equals(other.device)) {
                EventLog log = this.log;
                EventLog otherLog = other.log;
                // Two null logs count as equal, and a null never equals a non-null; rollouts below
                // follow the same rule.
                if (log == null ? otherLog == null : log.equals(otherLog)) {
                    EventRollouts rollouts = this.rollouts;
                    EventRollouts otherRollouts = other.rollouts;
                    if (rollouts == null ? otherRollouts == null : rollouts.equals(otherRollouts)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // Each step XORs in a part and multiplies by 1000003. The long timestamp is folded to int
        // by XORing its high and low halves, e.g. 0x100000002 folds to 3.
        int hashCode = (((((int) ((timestamp >>> 32) ^ timestamp) ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003 ^ this.app.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003;
        EventLog log = this.log;
        // A null log or rollouts contributes 0, which matches equals treating two nulls as equal.
        int withLog = (hashCode ^ (log == null ? 0 : log.hashCode())) * 1000003;
        EventRollouts rollouts = this.rollouts;
        return withLog ^ (rollouts == null ? 0 : rollouts.hashCode());
    }

    @Override
    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }
}
