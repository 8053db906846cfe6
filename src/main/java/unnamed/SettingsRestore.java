/*
 * Immutable event named settings_restore that pairs a fetch status with a duration, with value
 * equality over both fields.
 */
package unnamed;

public final class SettingsRestore implements BookmarkLogEvent {
    public final FetchStatus result;
    /**
     * Raw long encoding of a duration; equality and printing go through DurationUtils rather than
     * plain long operations.
     */
    public final long duration;

    public String getName() {
        return "settings_restore";
    }

    public SettingsRestore(final FetchStatus result, final long duration) {
        this.result = result;
        this.duration = duration;
    }

    public FetchStatus getResult() {
        return this.result;
    }

    public long getDuration() {
        return this.duration;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsRestore)) return false;
        // Status is compared by reference, not with equals.
        if (this.result != ((SettingsRestore) o).result) return false;
        if (!DurationUtils.isEqual(this.duration, ((SettingsRestore) o).duration))
            return false;
        return true;
    }

    public int hashCode() {
        // Combines the status hash and the long's hash with the usual 31 multiplier; a null result
        // throws here.
        return this.result.hashCode() * 31 + Long.hashCode(this.duration);
    }

    public String toString() {
        return "SettingsRestore(result=" + this.result + ", duration=" + DurationUtils.toString(this.duration) + ')';
    }
}
