/*
 * Log event named "tab_manager_init" that records a duration and an incognito flag. It compares,
 * hashes and prints the duration through DurationUtils.
 */
package unnamed;

public final class TabManagerInit implements NamedHandler {
	public final long duration;
	public final boolean incognito;

	/**
	 * The constructor takes the incognito flag first and the duration second.
	 */
	public TabManagerInit(boolean z, long j) {
		this.duration = j;
		this.incognito = z;
	}

	@Override // unnamed.NamedHandler
	public final void onChanged(EventBuilder t) {
		// The duration goes in through DurationUtils.toLoggable, and the flag is stored as the
		// text "true" or "false".
		t.putValue(DurationUtils.toLoggable(this.duration), "duration");
		t.putString("incognito", String.valueOf(this.incognito));
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TabManagerInit)) {
			return false;
		}
		TabManagerInit tabManagerInit = (TabManagerInit) obj;
		return DurationUtils.equalDurations(this.duration, tabManagerInit.duration) && this.incognito == tabManagerInit.incognito;
	}

	@Override // unnamed.NamedHandler
	public final String getName() {
		return "tab_manager_init";
	}

	@Override // java.lang.Object
	public final int hashCode() {
		long j = this.duration;
		kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
		// A false flag with duration d hashes to Long.hashCode(d)*31 + Boolean.hashCode(false).
		return Boolean.hashCode(this.incognito) + (Long.hashCode(j) * 31);
	}

	@Override // java.lang.Object
	public final String toString() {
		String format = DurationUtils.format(this.duration);
		return "TabManagerInit(duration=" + format + ", incognito=" + this.incognito + ")";
	}
}
