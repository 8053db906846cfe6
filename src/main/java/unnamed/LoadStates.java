/*
 * Immutable triple of load states for refresh, prepend and append, compared by value.
 */
package unnamed;

public final class LoadStates {
	public final LoadState refresh;
	public final LoadState prepend;
	public final LoadState append;
	
	/**
	 * All three states are Failure.DEFAULT.
	 */
	public static final LoadStates d = new LoadStates(Failure.DEFAULT, Failure.DEFAULT, Failure.DEFAULT);

	public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
		this.refresh = refresh;
		this.prepend = prepend;
		this.append = append;
	}
	
	// Keeps the states selected by the mask bits; the others fall back to the default state.
	public static LoadStates a(LoadStates loadStates, int mask) {
		LoadState defaultValue = Failure.DEFAULT;
		
		// Mask 5 (binary 101) keeps refresh and append and resets prepend; mask 0 gives three
		// defaults.
		LoadState refresh = (mask & 1) != 0 ? loadStates.refresh : defaultValue;
		LoadState prepend = (mask & 2) != 0 ? loadStates.prepend : defaultValue;
		LoadState append = (mask & 4) != 0 ? loadStates.append : defaultValue;
		
		return new LoadStates(refresh, prepend, append);
	}
	
	@Override
	public final boolean equals(Object other) {
		// The same object is equal at once; any other object must be a LoadStates whose three
		// states are each equal to these.
		if(this != other) {
			if(other instanceof LoadStates) {
				LoadStates states = (LoadStates) other;
				if(!this.refresh.equals(states.refresh) || !this.prepend.equals(states.prepend) || !this.append.equals(states.append))
					return false;
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the three hashes in field order with multiplier 31, covering the same fields
		// equals compares.
		int result = refresh.hashCode();
		result = result * 31 + this.prepend.hashCode();
		result = result * 31 + this.append.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ")";
	}
}
