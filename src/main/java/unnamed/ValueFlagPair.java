/*
 * Immutable pair of a FlagValue and an enabled flag with value-based equality: two pairs are equal
 * when their values are equal and their flags match. value must not be null, because both equals
 * and hashCode call methods on it.
 */
package unnamed;

public final class ValueFlagPair {
    public final FlagValue value;
    public final boolean enabled;

    public ValueFlagPair(FlagValue flagValue, boolean enabled) {
        this.value = flagValue;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueFlagPair) {
            ValueFlagPair valueFlagPair = (ValueFlagPair) obj;
            return valueFlagPair.value.equals(this.value) && valueFlagPair.enabled == this.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the multiplier 1000003, and Boolean hashes to 1231 for true and
        // 1237 for false. With a value hash h, an enabled pair hashes to ((h ^ 1000003) * 1000003)
        // ^ 1231.
        return ((this.value.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
