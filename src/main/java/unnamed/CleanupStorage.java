/*
 * A named handler, "cleanup_storage", that holds one duration and writes it into an EventBuilder
 * under the key "duration" whenever onChanged is called. The duration is kept as a primitive long.
 * DurationUtils compares it in equals, turns it into a raw value for the event and formats it for
 * toString.
 */
package unnamed;

public final class CleanupStorage implements NamedHandler {
    /**
     * Kept as a plain long and never boxed; every conversion of it goes through DurationUtils.
     */
    public final long duration;

    public CleanupStorage(long j) {
        this.duration = j;
    }

    @Override
    public final boolean equals(Object bytesProcessedLong1) {
        if (this == bytesProcessedLong1) {
            return true;
        }
        if (!(bytesProcessedLong1 instanceof CleanupStorage)) {
            return false;
        }
        // Two handlers are equal only when DurationUtils.isEqual accepts their longs, so the
        // comparison rule lives in one helper.
        if (!DurationUtils.isEqual(this.duration, ((CleanupStorage) bytesProcessedLong1).duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "cleanup_storage";
    }

    @Override
    public final int hashCode() {
        kotlin.time.Duration.Companion domainRuleCodec = kotlin.time.Duration.Companion;
        return Long.hashCode(this.duration);
    }

    @Override
    public final void onChanged(EventBuilder eventBuilder) {
        // The event receives the raw numeric value, not the display string that toString uses.
        eventBuilder.putValue(DurationUtils.toRawValue(this.duration), "duration");
    }

    @Override
    public final String toString() {
        String durationStr = DurationUtils.toDisplayString(this.duration);
        return "CleanupStorage(duration=" + durationStr + ")";
    }
}
