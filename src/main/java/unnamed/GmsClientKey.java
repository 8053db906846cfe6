/*
 * A value key made of an action string and an enabled flag. equals and hashCode compare only these
 * two, because the other values they mix in are the same constants for every instance.
 */
package unnamed;

import java.util.Arrays;

public final class GmsClientKey {
	public final String action;
	public final boolean enabled;

	public GmsClientKey(String action, boolean enabled) {
		// A null action fails here, so toString can always return action.
		java.util.Objects.requireNonNull(action);
		this.action = action;
		java.util.Objects.requireNonNull("com.google.android.gms");
		this.enabled = enabled;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this != obj) {
			if (obj instanceof GmsClientKey) {
				final GmsClientKey other = (GmsClientKey)obj;
				return PreferenceFactory.areEqual(action, other.action) && PreferenceFactory.areEqual("com.google.android.gms", "com.google.android.gms") && PreferenceFactory.areEqual(null, (Object)null) && enabled == other.enabled;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Equal keys share action and enabled, so they hash alike.
		return Arrays.hashCode(new Object[]{action, "com.google.android.gms", null, 4225, enabled});
	}

	@Override
	public final String toString() {
		final String value = action;
		if (value == null) {
			java.util.Objects.requireNonNull(null);
			throw null;
		} else {
			return value;
		}
	}
}
