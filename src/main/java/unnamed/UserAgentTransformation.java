/*
 * Holds four strings that describe how a user-agent brand and its versions are rewritten, plus the
 * brand pattern compiled once at construction. The constructor takes the serializer's seen-fields
 * mask and rejects input that lacks any field. Equality, hashing and the text form use only the
 * four strings.
 */
package unnamed;

import kotlin.text.Regex;
import kotlinx.serialization.Serializable;
import java.util.regex.PatternSyntaxException;

@Serializable
public final class UserAgentTransformation {
    public static final UserAgentTransformationCompanion Companion = new UserAgentTransformationCompanion();
    public final String brandPattern;
    public final String brandReplacement;
    public final Regex compiledBrandPattern;
    public final String fullVersionReplacement;
    public final String majorVersionReplacement;

    public UserAgentTransformation(final int seen0, final String brandPattern, final String brandReplacement, final String majorVersionReplacement, final String fullVersionReplacement) {
        Regex regexPattern;
        // Bits 0 to 3 mark the four fields as present, and all four must be set. For seen0 = 7,
        // bit 3 (fullVersionReplacement) is missing and the missing-fields check is called.
        if (15 != (seen0 & 15)) {
            Checks.throwMissingFields(seen0, 15, UserAgentBrandTransformationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.brandPattern = brandPattern;
        this.brandReplacement = brandReplacement;
        this.majorVersionReplacement = majorVersionReplacement;
        this.fullVersionReplacement = fullVersionReplacement;
        // A pattern that fails to compile leaves compiledBrandPattern null instead of failing
        // construction, so anything using it must handle null.
        try {
            regexPattern = new Regex(brandPattern);
        } catch (final PatternSyntaxException unused) {
            regexPattern = null;
        }
        this.compiledBrandPattern = regexPattern;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof UserAgentTransformation) {
                final UserAgentTransformation that = (UserAgentTransformation) other;
                // The compiled regex is left out because it is derived from brandPattern.
                return Checks.areEqual(this.brandPattern, that.brandPattern) ? (!Checks.areEqual(this.brandReplacement, that.brandReplacement) ? false : (!Checks.areEqual(this.majorVersionReplacement, that.majorVersionReplacement) ? false : Checks.areEqual(this.fullVersionReplacement, that.fullVersionReplacement))) : false;
            }
            return false ;
        }
        return true ;
    }

    @Override
    public final int hashCode() {
        // Combines the four string hashes in field order, matching the fields that equals
        // compares.
        final int result = FileUtils2.mixHash(FileUtils2.mixHash(this.brandPattern.hashCode() * 31, this.brandReplacement, 31), this.majorVersionReplacement, 31);
        return this.fullVersionReplacement.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Transformation(brandPattern=");
        sb.append(this.brandPattern);
        sb.append(", brandReplacement=");
        sb.append(this.brandReplacement);
        sb.append(", majorVersionReplacement=");
        sb.append(this.majorVersionReplacement);
        sb.append(", fullVersionReplacement=");
        sb.append(this.fullVersionReplacement);
        sb.append(')');
        return sb.toString();
    }
}
