/*
 * Immutable value holding one conditions flag, with equality, hashing and a readable string all
 * based on that flag.
 */
package unnamed;

public final class ConditionConfiguration {
    public final boolean conditions;

    public ConditionConfiguration(boolean conditions) {
        this.conditions = conditions;
    }

    @Override
    public final boolean equals(Object object) {
        // Two instances are equal exactly when both are this type and hold the same flag; identity
        // short-circuits to true.
        if (this != object) {
            if (object instanceof ConditionConfiguration) {
                ConditionConfiguration other = (ConditionConfiguration) object;
                if (this.conditions == other.conditions) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.conditions);
    }

    @Override
    public final String toString() {
        return "Configuration(conditions=" + this.conditions + ")";
    }
}
