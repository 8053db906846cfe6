/*
 * Version number made of major, minor and patch, with an optional pre-release label. Equality and
 * hash use only the three numbers, while ordering compares BigInteger values obtained from each
 * instance's numericValue. toString prints major.minor.patch and appends -label when the label is
 * not blank.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion V0_1_0;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final LazyValue numericValue;

    public SemanticVersion(int i, int i2, int i3, String str) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        this.preRelease = str;
        this.numericValue = new LazyValue(new ProviderFactory(22, this));
    }

    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion other2 = (SemanticVersion) other;
        return this.major == other2.major && this.minor == other2.minor && this.patch == other2.patch;
    }

    public final int hashCode() {
        // Seeded with 17*31=527: version 0.1.0 hashes to (527*31+1)*31 = 506478.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }

    public final String toString() {
        String str = this.preRelease;
        // Example: 1.2.3 with label beta prints 1.2.3-beta; a blank label prints 1.2.3.
        String suffix = !StringUtils.isBlank(str) ? DialogUtils.concat("-", str) : "";
        return DialogUtils.appendAndBuild(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, suffix);
    }

    @Override
    public final int compareTo(Object obj) {
        SemanticVersion other = (SemanticVersion) obj;
        RuntimeChecks.checkParameterNotNull(other, "other");
        // Each side's value is checked before the two BigIntegers are compared.
        Object value = this.numericValue.getValue();
        RuntimeChecks.checkValueNotNull(value, "getValue(...)");
        BigInteger bigInteger = (BigInteger) value;
        Object value2 = other.numericValue.getValue();
        RuntimeChecks.checkValueNotNull(value2, "getValue(...)");
        return bigInteger.compareTo((BigInteger) value2);
    }

    static {
        new SemanticVersion(0, 0, 0, "");
        V0_1_0 = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }
}
