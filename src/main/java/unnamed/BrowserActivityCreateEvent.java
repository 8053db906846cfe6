/*
 * Carries one timing record named browser_activity_create, which onChanged writes into an
 * EventBuilder under the keys duration and hash_code. The record holds a Kotlin Duration in its
 * packed long form and an int hash code.
 */
package unnamed;

public final class BrowserActivityCreateEvent implements NamedHandler {
    public final long duration;
    public final int hashCodeValue;

    public BrowserActivityCreateEvent(int hashCodeValue, long duration) {
        this.duration = duration;
        this.hashCodeValue = hashCodeValue;
    }

    @Override
    public final void onChanged(EventBuilder builder) {
        // The duration is reported as whole milliseconds, so parts smaller than a millisecond are
        // dropped from the record.
        builder.putValue(DurationUtils.inWholeMillis(this.duration), "duration");
        builder.putValue(this.hashCodeValue, "hash_code");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserActivityCreateEvent)) {
            return false;
        }
        BrowserActivityCreateEvent event = (BrowserActivityCreateEvent) obj;
        return DurationUtils.isEqual(this.duration, event.duration) && this.hashCodeValue == event.hashCodeValue;
    }

    @Override
    public final String getName() {
        return "browser_activity_create";
    }

    @Override
    public final int hashCode() {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // Mixes both fields with a multiplier of 31, so events with the same duration and hash
        // code give the same result.
        return Integer.hashCode(this.hashCodeValue) + Long.hashCode(this.duration) * 31;
    }

    @Override
    public final String toString() {
        String formatted = DurationUtils.format(this.duration);
        return "BrowserActivityCreate(duration=" + formatted + ", hashCode=" + this.hashCodeValue + ')';
    }
}
