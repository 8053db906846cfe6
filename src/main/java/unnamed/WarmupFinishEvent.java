/*
 * An event named warmup_finish that wraps one WarmupEntry and writes the entry's name and its
 * duration in milliseconds into the EventBuilder it is given. Equality, hashing and toString all
 * depend only on the entry, so two events with equal entries compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WarmupFinishEvent implements NamedHandler {
    public final WarmupEntry entry;

    public WarmupFinishEvent(WarmupEntry entry) {
        // Rejects a null entry up front, so equals, hashCode and onChanged can use it without
        // checks.
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
    }

    @Override
    public final void onChanged(EventBuilder bag) {
        WarmupEntry entry = this.entry;
        bag.putString("name", entry.name);
        // Takes the value first and the key second, unlike putString; the duration is converted
        // with DurationUtils.toMillis.
        bag.putValue(DurationUtils.toMillis(entry.duration), "duration");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarmupFinishEvent)) {
            return false;
        }
        WarmupFinishEvent other2 = (WarmupFinishEvent) other;
        if (!Intrinsics.areEqual(this.entry, other2.entry)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "warmup_finish";
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "WarmupFinish(entry=" + this.entry + ")";
    }
}
