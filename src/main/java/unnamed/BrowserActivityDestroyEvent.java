/*
 * Describes a browser activity destroy event that carries a duration and an int hash. onChanged
 * writes both into an EventBuilder, and equality, hashing and toString all use the same two
 * fields.
 */
package unnamed;

public final class BrowserActivityDestroyEvent implements NamedHandler {

    public final long duration;
    public final int hashCode;

    public BrowserActivityDestroyEvent(int hash, long millis) {
        this.duration = millis;
        this.hashCode = hash;
    }

    @Override
    public final void onChanged(EventBuilder bag) {
        // The log string form of the duration is written under "duration", and the hash goes under
        // "hash_code".
        String duration = DurationUtils.toLogString(this.duration);
        bag.putString("duration", duration);
        int hashCode = this.hashCode;
        bag.putValue(hashCode, "hash_code");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserActivityDestroyEvent)) {
            return false;
        }
        BrowserActivityDestroyEvent that = (BrowserActivityDestroyEvent) other;

        // Durations are compared through DurationUtils.isEqual rather than with ==.
        if (!DurationUtils.isEqual(this.duration, that.duration)) {
            return false;
        }

        if (this.hashCode != that.hashCode) {
            return false;
        }

        return true;
    }

    @Override
    public final String getName() {
        return "browser_activity_destroy";
    }

    @Override
    public final int hashCode() {
        kotlin.time.Duration.Companion defaultHash = kotlin.time.Duration.Companion;
        // The hash is 31 times the duration's hash plus the int hash; for example, a duration of 1
        // and a hash of 2 give 31 + 2 = 33.
        int p2 = Long.hashCode(this.duration) * 31;
        int hashCode2 = Integer.hashCode(this.hashCode);

        int p4 = hashCode2 + p2;
        return p4;
    }

    @Override
    public final String toString() {
        // toString uses the display form of the duration, while onChanged uses the log form.
        String duration = DurationUtils.toDisplayString(this.duration);
        int hash = this.hashCode;

        StringBuilder sb = new StringBuilder("BrowserActivityDestroy(duration=");
        sb.append(duration);
        sb.append(", hashCode=");
        sb.append(hash);
        sb.append(")");
        return sb.toString();
    }
}
