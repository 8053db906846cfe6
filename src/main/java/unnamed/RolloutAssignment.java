/*
 * Immutable rollout assignment that pairs a variant with a parameter key, a parameter value and a
 * template version. Equality, hashing and the text form all use those four fields.
 */
package unnamed;

public final class RolloutAssignment extends RolloutBase {

    public final String parameterKey;
    public final String parameterValue;
    public final RolloutVariant rolloutVariant;
    public final long templateVersion;

    public RolloutAssignment(VariantImpl rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutBase) {
            RolloutAssignment rolloutAssignment = (RolloutAssignment) ((RolloutBase) obj);
            // The variant and both strings are compared with equals, so none of them may be null
            // on this side. The version is compared by value.
            return this.rolloutVariant.equals(rolloutAssignment.rolloutVariant) && this.parameterKey.equals(rolloutAssignment.parameterKey)
                    && this.parameterValue.equals(rolloutAssignment.parameterValue)
                    && this.templateVersion == rolloutAssignment.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long version = this.templateVersion;
        // The long version is folded to an int by XORing its high and low halves, so version
        // 0x100000005 gives 1 ^ 5 = 4. That int is then mixed with the other hashes by the same
        // 1000003 multiply-and-XOR chain.
        return ((((((1000003 ^ this.rolloutVariant.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003)
                ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) (version ^ (version >>> 32)));
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutVariant=" + this.rolloutVariant + ", parameterKey=" + this.parameterKey +
                ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }
}
