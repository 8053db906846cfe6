/*
 * Holds fixed timeouts: 45 seconds initial, 5 seconds additional and 5 seconds idle. Equality,
 * hashing and text cover all three, with Tag.STRUCTURAL_POLICY shown as the time source.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class TimeoutOptions {
	public final long initialTimeout;
	public final long additionalTime;
	public final long idleTimeout;

	public TimeoutOptions() {
		kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
		DurationUnit unit = DurationUnit.SECONDS;
		// The three values are built through Durations.of in seconds and stored as packed long
		// durations.
		long initial = Durations.of(45, unit);
		long additional = Durations.of(5, unit);
		long idle = Durations.of(5, unit);
		this.initialTimeout = initial;
		this.additionalTime = additional;
		this.idleTimeout = idle;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimeoutOptions)) {
			return false;
		}
		TimeoutOptions timeoutOptions = (TimeoutOptions) obj;
		// The fields are set only in the no-argument constructor, so any two instances compare
		// equal.
		return DurationUtils.equalDurations(this.initialTimeout, timeoutOptions.initialTimeout) && DurationUtils.equalDurations(this.additionalTime, timeoutOptions.additionalTime) && DurationUtils.equalDurations(this.idleTimeout, timeoutOptions.idleTimeout);
	}

	@Override
	public final int hashCode() {
		kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
		// The hash folds initial, additional and idle through FileUtils2.mix in that order, then
		// adds the time source's hash.
		return Tag.STRUCTURAL_POLICY.hashCode() + FileUtils2.mix(this.idleTimeout, FileUtils2.mix(this.additionalTime, Long.hashCode(this.initialTimeout) * 31, 31), 31);
	}

	@Override
	public final String toString() {
		String format = DurationUtils.format(this.initialTimeout);
		String format2 = DurationUtils.format(this.additionalTime);
		String format3 = DurationUtils.format(this.idleTimeout);
		return "TimeoutOptions(initialTimeout=" + format + ", additionalTime=" + format2 + ", idleTimeout=" + format3 + ", timeSource=" + Tag.STRUCTURAL_POLICY + ")";
	}
}
