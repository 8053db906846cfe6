/*
 * Immutable value holding a delta, a maximum allowed delay and a set of flags. Equality, hash and
 * string form are all built from those same three fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        else if (!(o instanceof ConfigValue)) {
            return false;
        }

        else {
            ConfigValue other = (ConfigValue) o;
            // The longs are compared by value and the set with its own equals, so two instances
            // built from equal inputs are equal. A null flags set on this side throws
            // NullPointerException.
            return this.delta == other.delta &&
                    this.maxAllowedDelay == other.maxAllowedDelay &&
                    this.flags.equals(other.flags);
        }
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low halves. The parts are then
        // mixed in order: (delta part ^ 1000003) * 1000003 ^ maxAllowedDelay part, then that
        // result * 1000003 ^ the flags hash, because * binds tighter than ^.
        return (
                (((int) (delta ^ (delta >>> 32))) ^ 1000003) *
                        1000003 ^ (int)
                        (maxAllowedDelay ^ (maxAllowedDelay >>> 32))
        ) *
                1000003 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay +
                ", flags=" + this.flags + "}";
    }
}
