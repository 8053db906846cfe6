/*
 * Event named await_save_tab_data that carries one duration. onChanged adds it to the event
 * generator as a formatted "duration" string, and equality is decided by
 * DurationUtils.sameDuration.
 */
package unnamed;

public final class AwaitSaveTabData implements NamedHandler {
    public final long duration;

    public AwaitSaveTabData(long j) {
        this.duration = j;
    }

    @Override
    public final void onChanged(EventBuilder generator) {
        // The event field is formatted by DurationUtils.format, while toString uses
        // DurationUtils.toDisplayString, so the two text forms come from different helpers.
        generator.putString("duration", DurationUtils.format(this.duration));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AwaitSaveTabData)) return false;
        AwaitSaveTabData awaitSaveTabData = (AwaitSaveTabData) obj;
        if (!DurationUtils.sameDuration(this.duration, awaitSaveTabData.duration)) return false;
        return true;
    }

    @Override
    public final String getName() {
        return "await_save_tab_data";
    }

    @Override
    public final int hashCode() {
        kotlin.time.Duration.Companion seed = kotlin.time.Duration.Companion;
        return Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("AwaitSaveTabData(duration=", DurationUtils.toDisplayString(this.duration), ")");
    }
}
