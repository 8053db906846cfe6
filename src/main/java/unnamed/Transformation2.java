/*
 * Serializable pattern and replacement pair that also keeps the pattern compiled as a Regex, or
 * null when it does not compile. Equality, hashing and the text form use only the two strings,
 * since the compiled Regex follows from the pattern.
 */
package unnamed;

import kotlin.text.Regex;
import kotlinx.serialization.Serializable;
import java.util.regex.PatternSyntaxException;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Transformation2 {

    public static final TransformationSerializerAccessor Companion = new TransformationSerializerAccessor();

    public final String pattern;
    public final String replacement;
    public final Regex compiledPattern;

    public Transformation2(int seen1, String pattern2, String replacement2) {
        Regex patternHolder;
        // seen1 is a bitmask of deserialized fields, and both low bits must be set: for example 7
        // & 3 = 3 passes, while 1 & 3 = 1 fails.
        if (3 == (seen1 & 3)) {
            this.pattern = pattern2;
            this.replacement = replacement2;
            try {
                patternHolder = new Regex(this.pattern);
            } catch (PatternSyntaxException ignored) {
                // An invalid pattern leaves compiledPattern null instead of failing
                // deserialization.
                patternHolder = null;
            }
            this.compiledPattern = patternHolder;
            return;
        }
        // Missing fields are reported through Checks.throwMissingFields with the expected mask 3.
        Checks.throwMissingFields(seen1, 3, TransformationSerializer.INSTANCE.getDescriptor());
        // Ends this path with a NullPointerException if throwMissingFields ever returns, so no
        // object is built with its fields unset.
        throw null;
    }

    @Override
    public final String toString() {
        return HashUtils.concatFiveStrings("Transformation(pattern=", pattern, ", replacement=", replacement, ")");
    }

    @Override
    public final int hashCode() {
        return (pattern.hashCode() * 31) + replacement.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transformation2)) {
            return false;
        }
        Transformation2 transformation = (Transformation2) obj;
        return Intrinsics.areEqual(pattern, transformation.pattern) &&
                Intrinsics.areEqual(replacement, transformation.replacement);
    }
}
